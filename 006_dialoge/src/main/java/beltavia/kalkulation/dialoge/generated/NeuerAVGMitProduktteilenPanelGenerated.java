/*
 * Builds a panel with two drop-down lists, a list box, a text field and two buttons, loads options
 * and values into it from a ParameterHashtable, and returns the values as a new
 * ParameterHashtable. The frame-taking constructor runs initComponents, which creates every
 * control and calls fill(), before setting the size. fillWith and getInput then use those fields.
 * initColumns returns an empty column set.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class NeuerAVGMitProduktteilenPanelGenerated
    extends MsPanel
{
    protected MsDropDownList arbeitsvorgang;

    protected MsTextField objectAtPosition;

    protected MsDropDownList position;

    protected MsList bezugsObjekte;

    protected MsButton zuordnen;

    protected MsButton nicht_zuordnen;



    public NeuerAVGMitProduktteilenPanelGenerated()
    {
    }

    public NeuerAVGMitProduktteilenPanelGenerated(MsFrame parent)
    {
        this();
        super.parent = parent;
        initComponents();
        setInitialSize(396, 240);
    }

    public static void main(String[] args)
    {
        MsFrame dummy = new MsFrame();
        NeuerAVGMitProduktteilenPanelGenerated panel = new NeuerAVGMitProduktteilenPanelGenerated(dummy);
        System.out.println("Dummy: " + panel.toString());
        dummy.addPanel( panel );
        dummy.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{ 100, 150, 100, 100, 100, 100 });
        arbeitsvorgang = newDropDownList("Arbeitsvorgang");
        objectAtPosition = newText("ObjectAtPosition");
        position = newDropDownList("position");
        bezugsObjekte = newListBox("bezugsObjekte",5);
        zuordnen = newButton("zuordnen","zuordnen");
        nicht_zuordnen = newButton("nicht zuordnen","nichtZuordnen");
        fill();
    }

    public String[] getFillDataDescription()
    {
        // bezugsObjekte is both the key for the single selection and the key for the option list.
        // In fillWith the selection is read from "bezugsObjekte" as well.
        return new String[] {"NamedObjectId","arbeitsvorgang","NamedObjectIds","arbeitsvorgaenge","String","objectAtPosition","NamedObjectId","position","NamedObjectIds","positionen","NamedObjectId","bezugsObjekte","NamedObjectIds","bezugsObjekte"};
    }

    /**
     * getInput writes these four keys, and bezugsObjekte goes in through putNamedObjectId as a
     * single id.
     */
    public String[] getStoreDataDescription()
    {
        return new String[] {"NamedObjectId","arbeitsvorgang","String","objectAtPosition","NamedObjectId","position","NamedObjectId","bezugsObjekte"};
    }
    
    /**
     * Each call returns a new, empty MsTableColumns.
     */
    public MsTableColumns initColumns()
    {
        return new MsTableColumns();
    }

    /**
     * Each control receives its options before its selection. objectAtPosition gets a single
     * string. theData is not stored in a field here.
     */
    public void fillWith(ParameterHashtable theData)
    {
        this.arbeitsvorgang.contents(theData.getNamedObjectIds("arbeitsvorgaenge"));
        this.arbeitsvorgang.setValue(theData.getNamedObjectId("arbeitsvorgang"));
        this.objectAtPosition.setValue(theData.getString("objectAtPosition"));
        this.position.contents(theData.getNamedObjectIds("positionen"));
        this.position.setValue(theData.getNamedObjectId("position"));
        this.bezugsObjekte.contents(theData.getNamedObjectIds("bezugsObjekte"));
        this.bezugsObjekte.setValue(theData.getNamedObjectId("bezugsObjekte"));
    }

    /**
     * Reads the current values from the controls and writes them under the four store-description
     * keys.
     */
    public ParameterHashtable getInput()
    {
        ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
        result.putNamedObjectId("arbeitsvorgang",this.arbeitsvorgang.getValue());
        result.putString("objectAtPosition",this.objectAtPosition.getValue());
        result.putNamedObjectId("position",this.position.getValue());
        result.putNamedObjectId("bezugsObjekte",this.bezugsObjekte.getValue());
        return result;
    }
}
