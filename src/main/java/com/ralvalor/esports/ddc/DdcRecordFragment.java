package com.ralvalor.esports.ddc;

import android.content.Intent;

import com.ralvalor.esports.duoduochess.DuoduoFushiRecordFragment;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Paged list of the user's 斗地主 (ddc) records with pull-to-refresh; a row opens its room. The rows
 * are those of the 浮石战场 records.
 */
public class DdcRecordFragment extends DuoduoFushiRecordFragment {

    @Override
    protected Observable<JSONObject> requestRecords(int page, int size) {
        return RalvalorNetworkManager.getClientApi().getDdcGameRecords(page, size);
    }

    @Override
    protected void openRecord(int id) {
        Intent intent = new Intent(getContext(), DdcRoomActivity.class);
        intent.putExtra("roomId", id);
        startActivity(intent);
    }
}
