package com.belnovel.mobile.inform.storage;

import Ba.g_2;

import Ga.c_2;

import android.graphics.Bitmap;

import com.belnovel.mobile.inform.models.InformRecord;

import java.io.File;
import java.net.URI;
import java.util.List;

public interface InformRecordStorage {
    /**
     * Each method's result arrives through the continuation, whose type parameter gives it: a
     * String for putRecord, a File for the file methods.
     */
    public Object putRecord(InformRecord record, c_2<? super String> continuation);

    public Object removeRecord(String id, c_2<? super g_2> continuation);

    public Object clear(c_2<? super g_2> continuation);

    public Object getRecord(String id, c_2<? super InformRecord> continuation);

    public Object getAllRecords(c_2<? super List<? extends InformRecord>> continuation);

    public Object getFile(URI fileUri, c_2<? super File> continuation);

    public Object saveBitmapToFile(Bitmap bitmap, c_2<? super File> continuation);
}
