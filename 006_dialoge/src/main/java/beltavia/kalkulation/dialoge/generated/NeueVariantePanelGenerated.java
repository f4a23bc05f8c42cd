/*
 * Builds a panel of five drop-down lists, loads option lists and selections into it from a
 * ParameterHashtable, and returns the current selections as a new ParameterHashtable. The
 * frame-taking constructor sets the size and then runs initComponents, which creates the controls
 * and calls fill(). fillWith and getInput dereference the list fields, so they depend on that
 * having happened first. Both description methods return flat arrays of alternating type tag and
 * key, and getInput builds its result from the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueVariantePanelGenerated
    extends MsPanel
{
    protected MsDropDownList produktgruppe;

    protected MsDropDownList druckverfahren;

    protected MsDropDownList produktgruppenEndlos;

    protected MsDropDownList produktgruppenBogenOffset;

    protected MsDropDownList produktgruppenSonstiges;



    public NeueVariantePanelGenerated()
    {
    }

    public NeueVariantePanelGenerated(MsFrame parent)
    {
        this();
        super.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * Keeps the hashtable in the inherited theData field, then gives only druckverfahren and
     * produktgruppe their options, each before its selection. The selection keys "Druckverfahren"
     * and "Produktgruppe" are capitalized, unlike the list keys, so the data must carry them under
     * exactly those spellings.
     */
    public void fillWith(ParameterHashtable theData)
    {
        super.theData = theData;
        this.druckverfahren.contents(theData.getNamedObjectIds("alleDruckverfahren"));
        this.druckverfahren.setValue(theData.getNamedObjectId("Druckverfahren"));
        this.produktgruppe.contents(theData.getNamedObjectIds("alleProduktgruppen"));
        this.produktgruppe.setValue(theData.getNamedObjectId("Produktgruppe"));
    }

    /**
     * Pairs read as type, then key: entries 0 and 1 give NamedObjectId for druckverfahren, and
     * entries 2 and 3 give NamedObjectIds for alleDruckverfahren. The sixteen entries therefore
     * describe eight values.
     */
    public String[] getFillDataDescription()
    {
        return new String[] {"NamedObjectId","druckverfahren","NamedObjectIds","alleDruckverfahren","NamedObjectId","produktgruppe","NamedObjectIds","alleProduktgruppen","NamedObjectId","produktgruppenBogenOffset","NamedObjectIds","alleProduktgruppenBogenOffset","NamedObjectId","produktgruppenEndlos","NamedObjectIds","alleProduktgruppenEndlos"};
    }

    /**
     * Each list's value is read when this is called, so the result reflects the latest choices.
     * The four keys written match the four pairs of getStoreDataDescription.
     */
    public ParameterHashtable getInput()
    {
        ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
        result.putNamedObjectId("druckverfahren",this.druckverfahren.getValue());
        result.putNamedObjectId("produktgruppe",this.produktgruppe.getValue());
        result.putNamedObjectId("produktgruppenBogenOffset",this.produktgruppenBogenOffset.getValue());
        result.putNamedObjectId("produktgruppenEndlos",this.produktgruppenEndlos.getValue());
        return result;
    }
    
    public String[] getStoreDataDescription()
    {
        return new String[] {"NamedObjectId","druckverfahren","NamedObjectId","produktgruppe","NamedObjectId","produktgruppenBogenOffset","NamedObjectId","produktgruppenEndlos"};
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        // There are six column widths in pixels, adding up to 100+150+4*100 = 650.
        setColumnPixelWidth(new int[]{ 100, 150, 100, 100, 100, 100 });
        druckverfahren = newDropDownList("Druckverfahren");
        produktgruppe = newDropDownList("Produktgruppe");
        // these lists are created without a label and are not laid out by the panel
        produktgruppenBogenOffset = new MsDropDownList(this);
        produktgruppenEndlos = new MsDropDownList(this);
        produktgruppenSonstiges = new MsDropDownList(this);
        fill();
    }

    /**
     * Shows the panel on its own in a throwaway frame, printing its toString first.
     */
    public static void main(String[] args)
    {
        MsFrame dummy = new MsFrame();
        NeueVariantePanelGenerated panel = new NeueVariantePanelGenerated(dummy);
        System.out.println("Dummy: " + panel.toString());
        dummy.addPanel( panel );
        dummy.start();
    }
}
