/*
 * Builds a panel with four drop-down lists and two radio buttons, copies option lists, selections
 * and flags into it from a ParameterHashtable, and returns the current values as a new
 * ParameterHashtable. The frame-taking constructor sets the size before initComponents creates the
 * controls and calls fill(). fillWith and getInput use the control fields, so they rely on that
 * order. getInput writes exactly the six keys named in the store description, in the same order.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class NeuerAVGFormerstellungPanelGenerated
    extends MsPanel
{
    protected MsDropDownList arbeitsvorgang;

    protected MsRadioButton davor;

    protected MsRadioButton dahinter;

    protected MsDropDownList gruppe;

    protected MsDropDownList bogen;

    protected MsDropDownList seiten;



    public NeuerAVGFormerstellungPanelGenerated()
    {
    }

    public NeuerAVGFormerstellungPanelGenerated(MsFrame parent)
    {
        this();
        super.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args)
    {
        MsFrame dummy = new MsFrame();
        NeuerAVGFormerstellungPanelGenerated panel = new NeuerAVGFormerstellungPanelGenerated(dummy);
        System.out.println("Dummy: " + panel.toString());
        dummy.addPanel( panel );
        dummy.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{ 100, 150, 100, 100, 100, 100 });
        arbeitsvorgang = newDropDownList("Arbeitsvorgang");
        // davor and dahinter are separate radio buttons, and each is filled and stored as its own
        // Boolean under its own key.
        davor = newRadioButton("davor");
        dahinter = newRadioButton("dahinter");
        gruppe = newDropDownList("Gruppe");
        bogen = newDropDownList("Bogen");
        seiten = newDropDownList("Seiten");
        fill();
    }

    public String[] getFillDataDescription()
    {
        // Each single value is paired with its option-list key, for example bogen with
        // bogenDerAktuellenGruppe. The two Boolean flags have no list, so the twenty entries
        // describe ten values.
        return new String[] {"NamedObjectId","arbeitsvorgang","NamedObjectIds","arbeitsvorgaengeDesAktuellenKalkulationsbereichs","Boolean","davor","Boolean","dahinter","NamedObjectId","gruppe","NamedObjectIds","alleGruppen","NamedObjectId","bogen","NamedObjectIds","bogenDerAktuellenGruppe","NamedObjectId","seiten","NamedObjectIds","seitenDesAktuellenBogens"};
    }

    public String[] getStoreDataDescription()
    {
        return new String[] {"NamedObjectId","arbeitsvorgang","Boolean","davor","Boolean","dahinter","NamedObjectId","gruppe","NamedObjectId","bogen","NamedObjectId","seiten"};
    }

    /**
     * This does not store theData in a field, and each list gets its options before its selection.
     * The selection and flag keys are read capitalized ("Arbeitsvorgang", "Davor", "Bogen" and so
     * on), while the descriptions use lowercase, so the incoming data must use the capitalized
     * spellings.
     */
    public void fillWith(ParameterHashtable theData)
    {
        this.arbeitsvorgang.contents(theData.getNamedObjectIds("arbeitsvorgaengeDesAktuellenKalkulationsbereichs"));
        this.arbeitsvorgang.setValue(theData.getNamedObjectId("Arbeitsvorgang"));
        this.davor.setValue(theData.getBoolean("Davor"));
        this.dahinter.setValue(theData.getBoolean("Dahinter"));
        this.gruppe.contents(theData.getNamedObjectIds("alleGruppen"));
        this.gruppe.setValue(theData.getNamedObjectId("Gruppe"));
        this.bogen.contents(theData.getNamedObjectIds("bogenDerAktuellenGruppe"));
        this.bogen.setValue(theData.getNamedObjectId("Bogen"));
        this.seiten.contents(theData.getNamedObjectIds("seitenDesAktuellenBogens"));
        this.seiten.setValue(theData.getNamedObjectId("Seiten"));
    }

    /**
     * The result is built from the store description, and each control's current value is then
     * copied into it under the matching lowercase key.
     */
    public ParameterHashtable getInput()
    {
        ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
        result.putNamedObjectId("arbeitsvorgang",this.arbeitsvorgang.getValue());
        result.putBoolean("davor",this.davor.getValue());
        result.putBoolean("dahinter",this.dahinter.getValue());
        result.putNamedObjectId("gruppe",this.gruppe.getValue());
        result.putNamedObjectId("bogen",this.bogen.getValue());
        result.putNamedObjectId("seiten",this.seiten.getValue());
        return result;
    }
    
}
