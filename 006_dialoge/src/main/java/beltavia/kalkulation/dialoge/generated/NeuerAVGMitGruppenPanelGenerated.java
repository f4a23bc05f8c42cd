/*
 * Builds a panel with three drop-down lists, a text field and two buttons, loads options and
 * values into it from a ParameterHashtable, and returns the field values as a new
 * ParameterHashtable. The frame-taking constructor runs initComponents, which creates the controls
 * and calls fill(), and only then sets the size. fillWith and getInput use the control fields
 * afterwards. Neither description mentions the two buttons, so they take no part in filling or
 * storing.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class NeuerAVGMitGruppenPanelGenerated
    extends MsPanel
{
    protected MsDropDownList arbeitsvorgang;

    protected MsTextField objectAtPosition;

    protected MsDropDownList position;

    protected MsDropDownList gruppe;

    protected MsButton zuordnen;

    protected MsButton nicht_zuordnen;



    public NeuerAVGMitGruppenPanelGenerated()
    {
    }

    public NeuerAVGMitGruppenPanelGenerated(MsFrame parent)
    {
        this();
        super.parent = parent;
        initComponents();
        setInitialSize(396, 240);
    }

    public static void main(String[] args)
    {
        MsFrame dummy = new MsFrame();
        NeuerAVGMitGruppenPanelGenerated panel = new NeuerAVGMitGruppenPanelGenerated(dummy);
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
        gruppe = newDropDownList("gruppe");
        // Unlike the button bars, newButton is called here without position arguments. The second
        // argument drops the space that the first one has ("nichtZuordnen").
        zuordnen = newButton("zuordnen","zuordnen");
        nicht_zuordnen = newButton("nicht zuordnen","nichtZuordnen");
        fill();
    }

    public String[] getFillDataDescription()
    {
        // The fill keys are lowercase, and fillWith reads the same keys for the single values.
        // The option lists use the same lowercase keys as here.
        return new String[] {"NamedObjectId","arbeitsvorgang","NamedObjectIds","arbeitsvorgaenge","String","objectAtPosition","NamedObjectId","position","NamedObjectIds","positionen","NamedObjectId","gruppe","NamedObjectIds","gruppen"};
    }

    /**
     * There are four type-key pairs, and getInput writes exactly these keys. objectAtPosition is
     * stored as a String rather than an id.
     */
    public String[] getStoreDataDescription()
    {
        return new String[] {"NamedObjectId","arbeitsvorgang","String","objectAtPosition","NamedObjectId","position","NamedObjectId","gruppe"};
    }

    /**
     * Each list gets its options before its selection. objectAtPosition has no list and receives a
     * single string. theData is not kept in a field.
     */
    public void fillWith(ParameterHashtable theData)
    {
        this.arbeitsvorgang.contents(theData.getNamedObjectIds("arbeitsvorgaenge"));
        this.arbeitsvorgang.setValue(theData.getNamedObjectId("arbeitsvorgang"));
        this.objectAtPosition.setValue(theData.getString("objectAtPosition"));
        this.position.contents(theData.getNamedObjectIds("positionen"));
        this.position.setValue(theData.getNamedObjectId("position"));
        this.gruppe.contents(theData.getNamedObjectIds("gruppen"));
        this.gruppe.setValue(theData.getNamedObjectId("gruppe"));
    }

    /**
     * Values are read from the controls at call time and put under the keys of the store
     * description.
     */
    public ParameterHashtable getInput()
    {
        ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
        result.putNamedObjectId("arbeitsvorgang",this.arbeitsvorgang.getValue());
        result.putString("objectAtPosition",this.objectAtPosition.getValue());
        result.putNamedObjectId("position",this.position.getValue());
        result.putNamedObjectId("gruppe",this.gruppe.getValue());
        return result;
    }
}
