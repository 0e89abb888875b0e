/*
 * Supplies a fixed list of fragments to a pager, one page per element in list order, with zero
 * pages for a null or empty list.
 */
package velretra.ergegushi1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class HUVaFmPagerAdapterct extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;

    public HUVaFmPagerAdapterct(List<Fragment>fragmentList, FragmentManager fragmentManager) {
        super(fragmentManager);

        // The list reference is kept rather than copied, so changes to it show up only after the
        // pager is told its data changed.
        this.fragmentList=fragmentList;
        this.fragmentManager=fragmentManager;
    }

    @Override
    public int getCount() {
        return (fragmentList!=null&&!fragmentList.isEmpty()?fragmentList.size():0);
    }


    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }
}
