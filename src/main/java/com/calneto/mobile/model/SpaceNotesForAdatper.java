package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * One day's group of pool trade notes, built on the client for the expandable list.
 */
public class SpaceNotesForAdatper extends BaseModel {
    private long time;
    /**
     * Can be null until setNotes is called.
     */
    private ArrayList<SpaceNotes.SpaceNoteBean> notes;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ArrayList<SpaceNotes.SpaceNoteBean> getNotes() {
        return notes;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list change this group.
     */
    public void setNotes(ArrayList<SpaceNotes.SpaceNoteBean> notes) {
        this.notes = notes;
    }
}
