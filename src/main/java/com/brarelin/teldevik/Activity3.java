/*
 * Hosts a settings screen: the activity places SettingsFragment as its whole content and closes on
 * any options-menu item. The fragment inflates the main preferences XML by hand through
 * PreferenceXmlInflater and the manager's fields, optionally narrows to a nested screen named by
 * rootKey, and installs it as the manager's screen. It then adds one persisted checkbox whose
 * changes PreferenceChangeListener copies into SettingsStore. If a preference with a decoded key
 * exists, clicking it starts a SENDTO intent built from a decoded subject, text and URI.
 */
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
        FragmentManager fm = getSupportFragmentManager();
        // The transaction is built directly on the fragment manager and commits without adding
        // itself to the back stack.
        FragmentTransaction fragmentTransaction = new androidx.fragment.app.BackStackRecord(fm);
        fragmentTransaction.add(android.R.id.content, new SettingsFragment());
        fragmentTransaction.commit();
        CompatActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
        }
    }

    /**
     * Every menu item, including the home-as-up arrow, closes the activity; returning true marks
     * the item handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    public static class SettingsFragment extends androidx.preference.PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

            // The preference manager exists only once the fragment's own onCreate has run, and
            // every step below reads it.
            if (mPreferenceManager == null) {
                throw new RuntimeException(
                        "This should be called after super.onCreate.");
            }
            Context styledContext = getContext();
            // While mNoCommit is set, values written during inflation collect in one shared editor
            // instead of being committed one by one; that editor is applied once below.
            mPreferenceManager.mNoCommit = true;
            PreferenceXmlInflater xmlPreferenceInflater = new PreferenceXmlInflater(
                    styledContext, mPreferenceManager);
            XmlResourceParser parser = styledContext.getResources().getXml(R.xml.main_preferences);
            Preference root;
            // The parser is closed in finally, so it is released even when inflation throws.
            try {
                root = xmlPreferenceInflater.inflate(parser, null);
            } finally {
                parser.close();
            }
            // Throws ClassCastException if the XML root element is not a PreferenceScreen.
            PreferenceScreen preferenceScreen = (PreferenceScreen) root;

            preferenceScreen.onAttachedToHierarchy(mPreferenceManager);

            SharedPreferences.Editor editor = mPreferenceManager.mEditor;
            if (editor != null) {
                editor.apply();
            }

            // Cleared so later edits commit normally again.
            mPreferenceManager.mNoCommit = false;

            if (rootKey != null) {
                Preference parent = preferenceScreen.findPreference(rootKey);
                // A missing key yields null, which also fails instanceof, so both a missing key
                // and a key of the wrong type end in the exception below.
                boolean isPreferenceScreen = parent instanceof PreferenceScreen;
                if (!isPreferenceScreen) {
                    throw new IllegalArgumentException(StringUtils.concat("Preference object with key ",
                            rootKey, " is not a PreferenceScreen"));
                }
                preferenceScreen = (PreferenceScreen) parent;
            }

            androidx.preference.PreferenceManager mgr = this.mPreferenceManager;
            PreferenceGroup oldRoot = mgr.mPreferenceScreen;
            boolean changed = false;
            // Installing the same screen again leaves the manager untouched and posts nothing; a
            // different screen detaches the old root before replacing it.
            if (preferenceScreen != oldRoot) {
                if (oldRoot != null) {
                    oldRoot.onDetached();
                }
                mgr.mPreferenceScreen = preferenceScreen;
                changed = true;
            }
            if (changed && preferenceScreen != null) {
                mHavePrefs = true;
                // Message 1 is posted only after the fragment's init is done and only if one is
                // not already queued, so repeated swaps queue at most one.
                if (mInitDone && !mHandler.hasMessages(1)) {
                    mHandler.obtainMessage(1).sendToTarget();
                }
            }

            SettingsStore preferences = new SettingsStore(getContext());
            String key = new String(new byte[] {});
            String value = SettingsKeys.checkboxKey;
            // The checkbox is built in code and added after the inflated screen is installed, so
            // it lands in the rootKey screen when one was chosen.
            CheckBoxPreference checkBox = new CheckBoxPreference(this.mPreferenceManager.mContext, null);
            checkBox.setTitle(com.google.android.play.core.assetpacks.AppUtils.decode(key));
            checkBox.mKey = com.google.android.play.core.assetpacks.AppUtils.decode(value);
            // A key that is required but empty aborts with IllegalStateException before the box is
            // added.
            if (checkBox.mRequiresKey && !checkBox.hasKey()) {
                if (TextUtils.isEmpty(checkBox.mKey)) {
                    throw new IllegalStateException("Preference does not have a key assigned.");
                }
                checkBox.mRequiresKey = true;
            }
            // Being persistent, the checked state is also stored under mKey by the preference
            // manager, besides the SettingsStore copy that the listener writes.
            checkBox.mPersistent = true;
            // The listener receives the raw value and decodes it again on each change.
            checkBox.mOnChangeListener = new PreferenceChangeListener(this, preferences, value);
            this.mPreferenceManager.mPreferenceScreen.addPreference(checkBox);

            String prefKey = ObfuscatedText.decode(new byte[] {});
            Preference myPref = null;
            PreferenceGroup currentRoot = mPreferenceManager.mPreferenceScreen;
            // If no screen is installed or no preference matches the key, no click handler is set.
            if (currentRoot != null) {
                myPref = currentRoot.findPreference(prefKey);
            }
            if (myPref != null) {
                myPref.mOnClickListener = new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference pref) {
                        // If no app handles the SENDTO intent, ActivityNotFoundException is
                        // swallowed and the click does nothing visible; true is returned either
                        // way, so the click counts as handled.
                        try {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.putExtra(Intent.EXTRA_SUBJECT, com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
                                public String toString() {
                                    byte[] bytes = {};
                                    return new String(bytes);
                                }
                            }.toString()));
                            intent.putExtra(Intent.EXTRA_TEXT, com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
                                public String toString() {
                                    byte[] bytes = {};
                                    return new String(bytes);
                                }
                            }.toString()));
                            intent.setData(Uri.parse(com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
                                public String toString() {
                                    byte[] bytes = {};
                                    return new String(bytes);
                                }
                            }.toString())));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (ActivityNotFoundException exception) {
                        }
                        return true;
                    }
                };
            }
        }
    }


}
