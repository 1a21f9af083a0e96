/*
 * Shows five content titles from string resources in a list and opens a screen for the one tapped.
 * onCreateView inflates the layout, fills items through loadItems and binds them with an
 * ArrayAdapter. It then wires two listeners: the start button opens WebViewActivity with no
 * extras, and a row tap matches the row text against the five titles to pick an extra for
 * Data1Activity.
 */
package web.livetrainlocationnn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContentListFragment extends Fragment {

    View rootView;
    ListView listView;

    /**
     * Row texts in display order; loadItems rebuilds this list on every onCreateView, so it must
     * be filled before the adapter is built from it.
     */
    List<String> items;

    /**
     * Reads titles through getString, which needs the fragment attached to a context, so this is
     * called only from onCreateView.
     */
    private void loadItems() {
        items = new ArrayList<>();
        items.add(getString(R.string.content1_title));
        items.add(getString(R.string.content2_title));
        items.add(getString(R.string.content3_title));
        items.add(getString(R.string.content4_title));
        items.add(getString(R.string.content5_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_simple_business_loan, container, false);
        loadItems();

        // The inflated layout must hold views with ids dynamic and startbtn, or findViewById
        // returns null and the calls made on them below throw.
        listView = rootView.findViewById(R.id.dynamic);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, items);

        listView.setAdapter(adapter);


        rootView.findViewById(R.id.startbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), WebViewActivity.class);

                startActivity(i);
            }
        });
        // Setting onClickListener on each item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows are matched by text, not by position, and the first equal title wins.
                // Example: tapping the row showing content3_title fails the first two checks and
                // starts Data1Activity with extra data_3 set to data3. A row that matches no title
                // starts nothing. Every branch opens Data1Activity, which can tell the rows apart
                // only by which extra key is present.
                if (Objects.equals(adapterView.getItemAtPosition(position).toString(),
                        getString(R.string.content1_title))) {
                    Intent intent = new Intent(getActivity(), Data1Activity.class);
                    intent.putExtra("data_1", "data1");
                    startActivity(intent);
                } else if (Objects.equals(adapterView.getItemAtPosition(position).toString(),
                        getString(R.string.content2_title))) {
                    Intent intent = new Intent(getActivity(), Data1Activity.class);
                    intent.putExtra("data_2", "data2");
                    startActivity(intent);
                } else if (Objects.equals(adapterView.getItemAtPosition(position).toString(),
                        getString(R.string.content3_title))) {
                    Intent intent = new Intent(getActivity(), Data1Activity.class);
                    intent.putExtra("data_3", "data3");
                    startActivity(intent);
                } else if (Objects.equals(adapterView.getItemAtPosition(position).toString(),
                        getString(R.string.content4_title))) {
                    Intent intent = new Intent(getActivity(), Data1Activity.class);
                    intent.putExtra("data_4", "data4");
                    startActivity(intent);
                } else if (Objects.equals(adapterView.getItemAtPosition(position).toString(),
                        getString(R.string.content5_title))) {
                    Intent intent = new Intent(getActivity(), Data1Activity.class);
                    intent.putExtra("data_5", "data5");
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
