/*
 * Supplies the pages of a ViewPager, one per technique counted by Global.PocetTechnik(). Each page
 * shows an image, the technique name and a description chosen by Global.sestava. instantiateItem
 * builds a page, stores the container and hooks the page's scroll view, so the latest vertical
 * scroll of any page lands in the shared m_posY. UpdateposY pushes that offset to every attached
 * page, and Updatesmer reloads every attached page's image after changing Global.smer_pohledu.
 * Both update methods read m_container, so instantiateItem must have run at least once before
 * either is called.
 */
package cz.velverio.velverio;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class MyPager extends PagerAdapter {
    private Context context;
    /**
     * Last vertical scroll offset reported by any page; all pages share it, so a scroll on any
     * page replaces it.
     */
    private int m_posY;
    /**
     * Container passed to the latest instantiateItem call; null until then.
     */
    private ViewGroup m_container; 
    /**
     * Holds only the scroll view of the most recently built page; older pages keep their own
     * listeners.
     */
    private NestedScrollView m_scrollView;

    public MyPager(Context context) {
        this.context=context;
    }

    //metoda vytvori pro jednu stranu
    //pouziva layout R.layout.pager_item
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

      View view = LayoutInflater.from(context).inflate(R.layout.pager_item, null);
      ImageView imageView = view.findViewById(R.id.image);
      TextView textViewTechnika = view.findViewById(R.id.textViewTechnika);
      TextView textViewPopis = view.findViewById(R.id.textViewPopis);
      // The page index is kept as the tag so Updatesmer can tell which image each attached page
      // needs.
      view.setTag(position);

      // The image name from Global is turned into a resource id at run time; Updatesmer repeats
      // this same lookup.
      imageView.setImageResource(view.getResources().getIdentifier(Global.GetImgTechniky(position), null, context.getPackageName()));
      textViewTechnika.setText(view.getResources().getStringArray(R.array.Techniky)[Global.GetTextTechnika(position)]);

      // Global.sestava picks the description array and position indexes it, so each array needs at
      // least getCount() entries. A value outside 0 to 25 leaves the text as the layout defines
      // it.
      switch(Global.sestava)
      {
      case 0:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_SajuJirugi)[position]);break;
      case 1:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_SajuMakgi)[position]);break;
      case 2:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_Chonji)[position]);break;
      case 3:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_DanGun)[position]);break;
      case 4:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_DoSan)[position]);break;
      case 5:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_WonHyo)[position]);break;
      case 6:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_YulGok)[position]);break;
      case 7:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_JoongGun)[position]);break;
      case 8:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_ToiGae)[position]);break;
      case 9:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_HwaRang)[position]);break;
      case 10:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_ChoongMoo)[position]);break;
      case 11:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_KwangGae)[position]);break;
      case 12:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_PoEun)[position]);break;
      case 13:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_GeBaek)[position]);break;
      case 14:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_EuiAm)[position]);break;
      case 15:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_ChoongJang)[position]);break;
      case 16:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_Juche)[position]);break;
      case 17:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_SamIl)[position]);break;
      case 18:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_YooSin)[position]);break;
      case 19:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_ChoiYong)[position]);break;
      case 20:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_YonGae)[position]);break;
      case 21:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_UlJi)[position]);break;
      case 22:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_MoonMoo)[position]);break;
      case 23:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_SoSan)[position]);break;
      case 24:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_SeJong)[position]);break;
      case 25:textViewPopis.setText(view.getResources().getStringArray(R.array.Popis_TongIl)[position]);break;
      default:break;
      }
      // destroyItem later removes exactly this view, so it has to be attached here.
      container.addView(view);

      m_container = container;

      m_scrollView = view.findViewById(R.id.scrollID);
      // Monitorování scrollu
      m_scrollView.setOnScrollChangeListener(
              new NestedScrollView.OnScrollChangeListener(){

                  @Override
                  public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
                  {
                      // Every page writes the same field, so m_posY ends up holding the offset of
                      // whichever page scrolled last, including scrolls caused by UpdateposY.
                      m_posY = scrollY;
                  }

             });

      return(view);
    }

    public void UpdateposY()
    {
        // scrolls every attached page to the last scroll position, so neighbouring pages line up
        // with the one just scrolled.
        // a page too short for it is clamped and its listener overwrites m_posY, so keep the value.
        int posY = m_posY;
        // Only children attached at this moment are touched, and each one must contain
        // R.id.scrollID.
        int PocetDeti = m_container.getChildCount();
        for(int i = 0; i<PocetDeti; i++)
        {
            View child =  m_container.getChildAt(i);
            NestedScrollView NSW = child.findViewById(R.id.scrollID);
            NSW.scrollTo(0, posY);
        }
        m_posY = posY;
    }

    // nastavi novy smer pohledu a znovu nacte obrazky vsech stranek
    public void Updatesmer(int poz)
    {
        Global.smer_pohledu = poz;
        int PocetDeti = m_container.getChildCount();
        for(int i = 0; i<PocetDeti; i++)
        {
            View child =  m_container.getChildAt(i);
            ImageView itemImage = child.findViewById(R.id.image);
            // Reads back the position stored by instantiateItem; a child without that tag would
            // make the unboxing fail.
            int id = (Integer)child.getTag();
            itemImage.setImageResource(child.getResources().getIdentifier(Global.GetImgTechniky(id), null, context.getPackageName()));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // The object is the page view returned by instantiateItem, so it can be removed directly.
      container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Asked afresh on each call, so the count follows whatever Global reports at that moment.
        return (Global.PocetTechnik());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself as its key, so an identity check is enough.
      return(object==view);
    }
}
