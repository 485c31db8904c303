package com.brarelin.teldevik;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.l0_2;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import compat.CompatActionBar;
import compat.CompatActivity;

import inflate.PreferenceXmlInflater;

import settings.SettingsKeys;
import settings.SettingsStore;

import app.callbacks.ObfuscatedText;

import util.StringUtils;

public class Activity3 extends CompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Display the fragment as the main content.
        d0_2 fm = E();
        l0_2 fragmentTransaction = new androidx.fragment.app.b_2(fm);
        fragmentTransaction.f(android.R.id.content, new SettingsFragment());
        fragmentTransaction.c();
        CompatActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    public static class SettingsFragment extends androidx.preference.b_2 {

        @Override
        public void t0(Bundle savedInstanceState, String rootKey) {

            if (j0 == null) {
                throw new RuntimeException(
                        "This should be called after super.onCreate.");
            }
            Context styledContext = o();
            j0.e = true;
            PreferenceXmlInflater xmlPreferenceInflater = new PreferenceXmlInflater(
                    styledContext, j0);
            XmlResourceParser parser = styledContext.getResources().getXml(R.xml.main_preferences);
            Preference root;
            try {
                root = xmlPreferenceInflater.inflate(parser, null);
            } finally {
                parser.close();
            }
            PreferenceScreen preferenceScreen = (PreferenceScreen) root;

            preferenceScreen.s(j0);

            SharedPreferences.Editor editor = j0.d;
            if (editor != null) {
                editor.apply();
            }

            j0.e = false;

            if (rootKey != null) {
                Preference parent = preferenceScreen.R(rootKey);
                boolean isPreferenceScreen = parent instanceof PreferenceScreen;
                if (!isPreferenceScreen) {
                    throw new IllegalArgumentException(StringUtils.concat("Preference object with key ",
                            rootKey, " is not a PreferenceScreen"));
                }
                preferenceScreen = (PreferenceScreen) parent;
            }

            androidx.preference.e_2 mgr = this.j0;
            PreferenceGroup oldRoot = mgr.g;
            boolean changed = false;
            if (preferenceScreen != oldRoot) {
                if (oldRoot != null) {
                    oldRoot.x();
                }
                mgr.g = preferenceScreen;
                changed = true;
            }
            if (changed && preferenceScreen != null) {
                l0 = true;
                if (m0 && !o0.hasMessages(1)) {
                    o0.obtainMessage(1).sendToTarget();
                }
            }

            SettingsStore preferences = new SettingsStore(o());
            String key = new String(new byte[] {});
            String value = SettingsKeys.checkboxKey;
            CheckBoxPreference checkBox = new CheckBoxPreference(this.j0.a, null);
            checkBox.N(com.google.android.play.core.assetpacks.a_2.d(key));
            checkBox.A = com.google.android.play.core.assetpacks.a_2.d(value);
            if (checkBox.G && !checkBox.m()) {
                if (TextUtils.isEmpty(checkBox.A)) {
                    throw new IllegalStateException("Preference does not have a key assigned.");
                }
                checkBox.G = true;
            }
            checkBox.J = true;
            checkBox.t = new PreferenceChangeListener(this, preferences, value);
            this.j0.g.Q(checkBox);

            String prefKey = ObfuscatedText.decode(new byte[] {});
            Preference myPref = null;
            PreferenceGroup currentRoot = j0.g;
            if (currentRoot != null) {
                myPref = currentRoot.R(prefKey);
            }
            if (myPref != null) {
                myPref.u = new Preference.e_2() {
                    @Override
                    public boolean a(Preference pref) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.putExtra(Intent.EXTRA_SUBJECT, com.google.android.play.core.assetpacks.a_2.d(new Object() {
                                public String toString() {
                                    byte[] bytes = {};
                                    return new String(bytes);
                                }
                            }.toString()));
                            intent.putExtra(Intent.EXTRA_TEXT, com.google.android.play.core.assetpacks.a_2.d(new Object() {
                                public String toString() {
                                    byte[] bytes = {};
                                    return new String(bytes);
                                }
                            }.toString()));
                            intent.setData(Uri.parse(com.google.android.play.core.assetpacks.a_2.d(new Object() {
                                public String toString() {
                                    byte[] bytes = {};
                                    return new String(bytes);
                                }
                            }.toString())));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            s0(intent);
                        } catch (ActivityNotFoundException exception) {
                        }
                        return true;
                    }
                };
            }
        }
    }


}
