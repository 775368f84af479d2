/*
 * Lets the user pick a country or area from a list sorted by the pinyin of each name, and hands
 * the choice back to the calling screen. onCreate sets up the views, then builds and sorts the
 * list, then attaches listeners. That order matters because the listeners use the adapter and the
 * sorted list made in the data step. Each Area is wrapped in a SortModel with a single index
 * letter, the side bar scrolls to the first entry of a letter, and a tap returns the entry and
 * closes the screen.
 */
package com.ralvalor.esports.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.widgets.stickylistheaders.StickyListHeadersListView;
import com.ralvalor.esports.Config;
import com.ralvalor.esports.R;
import com.ralvalor.esports.login.Adapter.SortAdapter;
import com.ralvalor.esports.login.entity.Area;
import com.ralvalor.esports.login.entity.SortModel;
import com.ralvalor.esports.login.util.HanyuParser;
import com.ralvalor.esports.login.util.PinyinComparator;
import com.ralvalor.esports.login.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SelectCountryCodeActivity extends BaseRalvalorActivity implements View.OnClickListener {
    private static final String TAG = "SelectCountryCodeActivity";
    private StickyListHeadersListView stickyList;
    private SideBar sideBar;
    private TextView letterDialog;
    /**
     * Sorted after filling, and the adapter shows this same list, so a tapped position indexes it
     * directly.
     */
    private List<SortModel> sourceDateList;
    private PinyinComparator pinyinComparator;
    private ImageView llBack;
    private TextView tvTitle;
    private TextView tvSelectArea;
    private SortAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country_code);
        initView();
        initData();
        setListener();
    }


    private void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        sideBar = findViewById(R.id.sidebar);
        letterDialog = findViewById(R.id.dialog);
        tvSelectArea = findViewById(R.id.cur_select);
        sideBar.setTextView(letterDialog);

        initStickyList();
    }

    private void initStickyList() {
        stickyList = findViewById(R.id.country_lvcountry);
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        stickyList.setStickyHeaderTopOffset(-10);
        stickyList.setFastScrollEnabled(true);
        stickyList.setFastScrollAlwaysVisible(true);
        stickyList.setFastScrollEnabled(false);
        stickyList.setVerticalScrollBarEnabled(false);
    }


    private void initData() {

        pinyinComparator = new PinyinComparator();
        // A previously chosen Area may arrive as the "area" extra, and its toString text is shown
        // as the current selection; without the extra the label keeps its layout text.
        if (getIntent().hasExtra("area")) {
            Area area = (Area) getIntent().getSerializableExtra("area");
            tvSelectArea.setText(area.toString());
        }
        tvTitle.setText(getString(R.string.country_area));
        sourceDateList = filledData();
        // 根据a-z进行排序源数据
        Collections.sort(sourceDateList, pinyinComparator);
        adapter = new SortAdapter(this, sourceDateList);
        stickyList.setAdapter(adapter);
    }

    private void setListener() {
        llBack.setOnClickListener(this);
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // When the adapter reports -1 for a letter, the list is left where it is.
                if (position != -1) {
                    stickyList.setSelection(position);
                }
            }
        });

        stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes sourceDateList, which holds the entries in the same sorted
                // order the adapter was built from.
                Area area = (Area) sourceDateList.get(position).getDataObject();
                Intent intent = new Intent();
                intent.putExtra("selectArea", area);
                // The caller receives the chosen Area under the "selectArea" key with RESULT_OK;
                // leaving by the back arrow sets no result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData() {
        // Builds one SortModel per Area in Config.AREA_LIST, using the Area's toString as the
        // shown name and keeping the Area itself as the data object returned on tap.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (Area model : Config.AREA_LIST) {
            SortModel sortModel = new SortModel();
            sortModel.setName(model.toString());
            sortModel.setDataObject(model);
            //拼接中文转拼音
            String pinyin = new HanyuParser().getStringPinYin(model.getName());
            //根据拼音首字母分类
            String sortString = pinyin.substring(0, 1).toUpperCase(Locale.getDefault());
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // Example: a name whose pinyin starts with "b" gives "B" and is filed under B,
                // while one starting with a digit or a symbol falls to "#"; the pinyin must be at
                // least one character long, or the substring above throws.
                sortModel.setSortLetters(sortString.toUpperCase(Locale.getDefault()));
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, so every other id falls through to
        // default.
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
                default:
                    break;
        }
    }
}
