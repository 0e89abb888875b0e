/*
 * Builds a plain list of the entry titles read from qimeng_tupian.json and, when a row is tapped,
 * opens SubFenwrew with that row's index as the "position" extra.
 */
package base.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import base.common.data.JsonDataLoader;
import velretra.ergegushi1.SubFenwrew;

/**
 * The 分类 tab: lists the entries of qimeng_tupian.json; tapping one opens its pages.
 */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        // The titles are read synchronously each time the view is created, and loadTitles keeps
        // the asset's array order.
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                new JsonDataLoader().loadTitles("qimeng_tupian.json")));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), SubFenwrew.class);
                // Because rows follow the array order, this index is also the entry's index in the
                // asset, the form JsonDataLoader.loadItems takes.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        return listView;
    }

    // 不处理按键，交给页面自己的返回处理
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
