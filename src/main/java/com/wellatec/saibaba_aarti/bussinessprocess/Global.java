/*
 * Keeps process-wide mutable state in static fields: one shared MediaPlayer, playback flags and
 * counters, plus two lookup arrays of gallery image resource ids and chapter labels. Any class can
 * read or overwrite these directly, so values last as long as the loaded class and are seen by
 * every screen. Nothing here synchronizes access or resets values.
 */
package com.wellatec.saibaba_aarti.bussinessprocess;

import android.media.MediaPlayer;

import com.wellatec.saibaba_aarti.R;

public class Global {
    /**
     * Only one player reference exists, so assigning a new player replaces the old reference
     * without releasing it here.
     */
    public static MediaPlayer mediaPlayer;
    public static int t=0;
    /**
     * Starts at -1, below any valid array index.
     */
    public static int current_index=-1;
    /**
     * Nine independent flags; nothing in this class keeps more than one from being true at once.
     */
    public static boolean song1Playing=false;
    public static boolean song2Playing=false;
    public static boolean song3Playing=false;
    public static boolean song4Playing=false;
    public static boolean song5Playing=false;
    public static boolean song6Playing=false;
    public static boolean song7Playing=false;
    public static boolean song8Playing=false;
    public static boolean song9Playing=false;
    public static boolean PAUSED =false;
    public static boolean flag = true;
    public static int i;

    /**
     * Eight drawable resource ids, indexed 0 to 7.
     */
    private static Integer [] lrg_image = {
            R.drawable.gallery_img1,
            R.drawable.gallery_img2,
            R.drawable.gallery_img3,
            R.drawable.gallery_img4,
            R.drawable.gallery_img5,
            R.drawable.gallery_img6,
            R.drawable.gallery_img7,
            R.drawable.gallery_img8

    };
    /**
     * 56 labels numbered 1 to 57, because one entry covers 20-21 together, so label position and
     * chapter number differ after index 18.
     */
    private static String [] satcharitra_list_names  = {
            "1 వ అధ్యయము",
            "2 వ అధ్యాయము",
            "3 వ అధ్యాయము",
            "4 వ అధ్యాయము",
            "5 వ అధ్యాయము",
            "6 వ అధ్యాయము",
            "7 వ అధ్యాయము",
            "8 వ అధ్యాయము",
            "9 వ అధ్యాయము",
            "10 వ అధ్యాయము ",
            "11 వ అధ్యాయము",
            "12 వ అధ్యాయము",
            "13 వ అధ్యాయము",
            "14 వ అధ్యాయము",
            "15 వ అధ్యాయము",
            "16 వ అధ్యాయము",
            "17 వ అధ్యాయము",
            "18 వ అధ్యాయము",
            "19 వ అధ్యాయములు ",
            "20-21వ అధ్యాయములు",
            "22 వ అధ్యాయము",
            "23 వ అధ్యాయము",
            "24 వ అధ్యాయము",
            "25 వ అధ్యాయము",
            "26 వ అధ్యాయము",
            "27 వ అధ్యాయము",
            "28 వ అధ్యాయము",
            "29 వ అధ్యాయము",
            "30 వ అధ్యాయము",
            "31 వ అధ్యాయము",
            "32 వ అధ్యాయము",
            "33 వ అధ్యాయము",
            "34 వ అధ్యాయము",
            "35 వ అధ్యాయము",
            "36 వ అధ్యాయము",
            "37 వ అధ్యాయము",
            "38 వ అధ్యాయము",
            "39 వ అధ్యాయము",
            "40 వ అధ్యాయము",
            "41 వ అధ్యాయము",
            "42 వ అధ్యాయము",
            "43 వ అధ్యాయము",
            "44 వ అధ్యాయము",
            "45 వ అధ్యాయము",
            "46 వ అధ్యాయము",
            "47 వ అధ్యాయము",
            "48 వ అధ్యాయము",
            "49 వ అధ్యాయము",
            "50 వ అధ్యాయము",
            "51 వ అధ్యాయము",
            "52 వ అధ్యాయము",
            "53 వ అధ్యాయము",
            "54 వ అధ్యాయము",
            "55 వ అధ్యాయము",
            "56 వ అధ్యాయము",
            "57 వ అధ్యాయము",
    };

    /**
     * Returns the stored array itself, so callers that change its elements change the shared
     * contents.
     */
    public static Integer[] getLrg_image() {
        return lrg_image;
    }

    /**
     * Stores the given reference as is; null or an array of another length is accepted.
     */
    public static void setLrg_image(Integer[] lrg_image) {
        Global.lrg_image = lrg_image;
    }

    public static String[] getSatcharitra_list_names() {
        return satcharitra_list_names;
    }

    /**
     * Replaces the label array for every later caller of the getter.
     */
    public static void setSatcharitra_list_names(String[] satcharitra_list_names) {
        Global.satcharitra_list_names = satcharitra_list_names;
    }
}
