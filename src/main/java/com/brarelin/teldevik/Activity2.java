/*
 * Shows a startup layout, then after a four-second delay on the main thread creates the stats file
 * with four initial result entries if it does not yet exist, and builds the language menu. The
 * menu holds one entry per level from LevelList, each with its id and decoded label, and is handed
 * to HmacLooperProvider along with this activity. When handleEvent is called, MainActivity opens
 * with the given language id and this screen closes. The initialized flag, set by the delayed
 * task, makes onResume rebuild the menu on later returns.
 */
package com.brarelin.teldevik;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import compat.CompatActivity;

import levels.LevelList;

import listeners.Level;
import game.GameListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import model.MenuEntry;
import model.MenuOptions;
import l2.ResultRow;

import org.json.JSONException;
import org.json.JSONObject;

import util.StatsFiles;
import util.Constants;

import app.teldevik.ui.HmacLooperProvider;

public class Activity2 extends CompatActivity implements GameListener {
    /**
     * Starts false, and the delayed startup task flips it, so onResume only calls startGame after
     * that task has run once.
     */
    public boolean initialized;
    public MenuOptions languageOptions;
    /**
     * Handler on the main looper that owns the delayed startup task; onDestroy clears it.
     */
    public Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gd_xml_f);


        mHandler = new Handler(Looper.getMainLooper());
        // If the activity is destroyed within the delay, onDestroy removes this task, so neither
        // the file write nor startGame happens.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                File file = new File(getFilesDir(), Constants.STATS_FILE);
                // The file is written only on first run, and an existing stats file is left as it
                // is.
                if (!file.exists()) {
                    // Each put maps a decoded key to the JSON form of a fresh ResultRow; a
                    // JSONException skips the remaining puts, but the object built so far is still
                    // written below.
                    JSONObject json = new JSONObject();
                    try {
                        byte[] bytes = {};
                        json.put(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[] {})),
                                StatsFiles.toJson(new ResultRow(new String(bytes)))
                        );

                        json.put(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[] {})),
                                StatsFiles.toJson(new ResultRow(
                                        com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[] {})))));
                        json.put(com.google.android.play.core.assetpacks.AppUtils.decode(
                                        com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[] {}))),
                                StatsFiles.toJson(new ResultRow(
                                        com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[] {})))));
                        json.put(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[] {})),
                                StatsFiles.toJson(new ResultRow(
                                        com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[] {})))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // try-with-resources closes both writers even when the write fails; an
                    // IOException is only logged, and startGame still runs.
                    try (FileWriter writer = new FileWriter(file); BufferedWriter bw = new BufferedWriter(writer)) {
                        bw.write(json.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                initialized = !initialized;
                startGame();
            }
        }, 4 * 1000); // wait for 4 seconds
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (initialized) {
            startGame();
        }
    }

    /**
     * Rebuilds languageOptions from scratch on each call, so a resume builds a new menu instead of
     * adding entries to the old one.
     */
    public final void startGame() {
        languageOptions = new MenuOptions(34);
        for (Level m : (List<Level>) new LevelList(1).levels) {
            languageOptions.icons.add(new MenuEntry(m.getId(),
                    com.google.android.play.core.assetpacks.AppUtils.decode(m.getEncodedLabel())));
        }

        (new HmacLooperProvider(this, languageOptions.source)).initialize(Activity2.this, languageOptions);
    }

    /**
     * The action is ignored and only languageId is passed on; finish removes this screen, so Back
     * from MainActivity does not return here.
     */
    @Override
    public void handleEvent(int action, int languageId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(Constants.LANGUAGE_EXTRA, languageId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onMessage(String message) {

    }

}
