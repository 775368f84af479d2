/*
 * Loads paged match data for one game and flattens it into a list of MatchList rows. loadDataList
 * steps a PageLoadCounter, requests a page and parses its "list" array into MatchDataInfo groups.
 * setMatchDataList then appends those groups to the shared dataList. getInstance returns a new
 * manager on each call, so every caller has its own counter and list.
 */
package com.ralvalor.esports.main;

import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.ralvalor.esports.main.entity.MatchDataInfo;
import com.ralvalor.esports.main.entity.MatchList;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MatchDataManager {
  public static final int GAME_ID_CSGO = 3;
  public static final int GAME_ID_DOTA = 2;
  public static final String TYPE_PROCESS = "process";
  public static final String TYPE_UNSTART = "unstart";
  public static final String TYPE_OVER = "over";
  public static final String TYPE_ALL = "all";

  private int gameId = GAME_ID_DOTA;
  /**
   * The page size of 50 is sent with each request and is also passed to getPageSize.
   */
  private PageLoadCounter counter = new PageLoadCounter(50);
  private List<MatchList> dataList = new ArrayList<>();
  private String type;

  public static MatchDataManager getInstance() {
    return new MatchDataManager();
  }

  public void setGameId(int gameId) {
    this.gameId = gameId;
  }

  public int getGameId() {
    return gameId;
  }

  public List<MatchList> getDataList() {
    return dataList;
  }

  public PageLoadCounter getCounter() {
    return counter;
  }

  public Observable<PageLoadCounter> loadDataList(boolean isRefresh, String type,long gt){
    if (isRefresh){
      counter.reset();
    }
    this.type = type;
    return RalvalorNetworkManager.getClientApi()
            .getMatchDataList(type,gameId, counter.nextPage(), counter.getPageSize(),gt)
            .flatMap(o -> {
              List<MatchDataInfo> matchDataList = ApiGsonParser.fromJSONArray(o.optJSONArray("list"), MatchDataInfo.class);
              if (isRefresh){
                // The clear happens only after the response is parsed, so the old rows remain
                // until the new page replaces them.
                dataList.clear();
              }
              setMatchDataList(matchDataList);
              return Observable.just(counter);
            })
            .doOnError(e -> {
              // A failed load-more lowers the page index by one. A failed refresh is left as it is
              // because the counter was already reset.
              if (!isRefresh) counter.setPageIndex(counter.getPageIndex() - 1);
            });
  }

  /**
   * 比赛日历分类
   * @param mdLists
   */
  private void setMatchDataList(List<MatchDataInfo> mdLists) {
    List<MatchList> mdList = new ArrayList<>();
    List<MatchList> matchList = new ArrayList<>();
    for (MatchDataInfo data : mdLists){
      MatchList lsList = new MatchList();
      lsList.setKey(data.getKey());
      // A header row keyed by the group is added only when the type is "all" and the key is not
      // "process".
      if (!lsList.getKey().equals(TYPE_PROCESS)&&type.equals(TYPE_ALL)){
        mdList.add(lsList);
      }
      mdList.addAll(data.getMatchList());
      matchList.addAll(data.getMatchList());
    }
    // Only real matches are counted, not header rows. With "all", an "unstart" group of 3 and an
    // "over" group of 2 give 7 rows but checkHasMore(5).
    counter.checkHasMore(matchList.size());
    dataList.addAll(mdList);
  }

}
