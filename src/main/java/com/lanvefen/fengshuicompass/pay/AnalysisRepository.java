/*
 * All methods share the one Realm instance opened in the constructor, so they must run on the
 * thread that built the repository. Writes go through executeTransaction, so each save, rename or
 * delete is applied whole, while reads copy results into a plain list.
 */
package com.lanvefen.fengshuicompass.pay;

import android.content.Context;

import com.lanvefen.fengshuicompass.bean.FSAnalysis;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * The saved analyses, kept in the default Realm (fs_data.realm, set up by SdkInitializer).
 */
public class AnalysisRepository {

    private final Realm realm;

    public AnalysisRepository(Context context) {
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * Every record in the order it was saved; the list screen indexes this by row.
     */
    public List<FSAnalysis> getAll() {
        // Copied into an ArrayList for a plain List; the items are still managed Realm objects.
        return new ArrayList<>(realm.where(FSAnalysis.class).findAll());
    }

    public boolean existsByName(String name) {
        return !realm.where(FSAnalysis.class).equalTo("name", name).findAll().isEmpty();
    }

    public void save(final FSAnalysis analysis) {
        // copyToRealm stores a managed copy; the object passed in stays unmanaged.
        realm.executeTransaction(r -> r.copyToRealm(analysis));
    }

    public void renameById(final String id, final String newName) {
        realm.executeTransaction(r -> {
            // Renames every record with this id; an unknown id changes nothing.
            for (FSAnalysis analysis : r.where(FSAnalysis.class).equalTo("id", id).findAll()) {
                analysis.setName(newName);
            }
        });
    }

    public void deleteById(final String id) {
        realm.executeTransaction(r -> r.where(FSAnalysis.class).equalTo("id", id).findAll().deleteAllFromRealm());
    }
}
