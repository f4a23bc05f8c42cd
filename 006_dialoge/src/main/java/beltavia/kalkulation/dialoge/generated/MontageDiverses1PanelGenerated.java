/*
 * Builds a form with a material drop-down list, two info captions and four integer fields for
 * quality levels, and moves their values in and out of a ParameterHashtable. The MsFrame
 * constructor sets parent and size, then initComponents creates the widgets and ends with fill().
 * fillWith loads the list of choices into standardmaterial before selecting a value. getInput
 * reads the widgets back into a new table keyed by lowercase field names.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class MontageDiverses1PanelGenerated extends MsPanel {
    protected MsInfoField titelStandardmaterial;
    protected MsDropDownList standardmaterial;
    protected MsInfoField titelQualitaet;
    protected IntTextField qualitaetsstufeEinfach;
    protected IntTextField qualitaetsstufeNormal;
    protected IntTextField qualitaetsstufeHoch;
    protected IntTextField qualitaetsstufeSehrHoch;
    
    /**
     * Only calls super(); no widgets are created, so the fields stay null until initComponents
     * runs, as the MsFrame constructor does.
     */
    public MontageDiverses1PanelGenerated(){
        super();
    }

    public MontageDiverses1PanelGenerated(MsFrame aparent){
        this();
        parent = aparent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args){
        MsFrame dummyMsFrame = new MsFrame();
        MsPanel dummyMsPanel = new MontageDiverses1PanelGenerated(dummyMsFrame);
        System.out.println("Dummy: "+dummyMsPanel.toString());
        dummyMsFrame.addPanel(dummyMsPanel);
        dummyMsFrame.start();
        
    }
    
    public void initComponents(){
        setLayout(null);
        newBorder("");
        // Six column widths, 100 + 150 + 4 × 100 = 650 pixels in total.
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        titelStandardmaterial = (MsInfoField)newInfo("Standardmaterial");
        standardmaterial = (MsDropDownList)newDropDownList("Material");
        titelQualitaet = (MsInfoField)newInfo("Qualitätsstufen in % der max. möglichen Leistung");
        qualitaetsstufeEinfach = (IntTextField)newIntegerField("einfach");
        // Each of the three later quality fields is created between appendNextField and
        // restorePosition; keep that pairing when adding or removing a field here.
        appendNextField();
        qualitaetsstufeNormal = (IntTextField)newIntegerField("normal");
        restorePosition();
        appendNextField();
        qualitaetsstufeHoch = (IntTextField)newIntegerField("hoch");
        restorePosition();
        appendNextField();
        qualitaetsstufeSehrHoch = (IntTextField)newIntegerField("sehr hoch");
        restorePosition();
        // Called last, after every widget field has been assigned.
        fill();
    }

    /**
     * Entries alternate type name and key, so 16 strings give 8 pairs; the
     * kleinmaterialOderMontagefolie pair carries the choice list for standardmaterial and has no
     * widget of its own.
     */
    public String[] getFillDataDescription(){
        return new String[] {"String", "titelStandardmaterial", "NamedObjectId", "standardmaterial", "NamedObjectIds", "kleinmaterialOderMontagefolie","String", "titelQualitaet", "Integer", "qualitaetsstufeEinfach", "Integer", "qualitaetsstufeNormal", "Integer", "qualitaetsstufeHoch", "Integer", "qualitaetsstufeSehrHoch"};
    }

    /**
     * Five pairs only: the two captions and the choice list are left out, leaving the selected
     * material and the four integers.
     */
    public String[] getStoreDataDescription(){
        return new String[] {"NamedObjectId", "standardmaterial", "Integer", "qualitaetsstufeEinfach", "Integer", "qualitaetsstufeNormal", "Integer", "qualitaetsstufeHoch", "Integer", "qualitaetsstufeSehrHoch"};
    }

    /**
     * The choice list is set with contents before setValue picks the selected entry from it.
     */
    public void fillWith( ParameterHashtable Data ){
        ((MsAbstractComboBox)standardmaterial).contents(Data.getNamedObjectIds("kleinmaterialOderMontagefolie"));
        ((MsAbstractComboBox)standardmaterial).setValue(Data.getNamedObjectId("Standardmaterial"));
        ((MsStaticField)titelQualitaet).setValue(Data.getString("TitelQualitaet"));
        qualitaetsstufeEinfach.setValue(Data.getInteger("QualitaetsstufeEinfach"));
        qualitaetsstufeNormal.setValue(Data.getInteger("QualitaetsstufeNormal"));
        qualitaetsstufeHoch.setValue(Data.getInteger("QualitaetsstufeHoch"));
        qualitaetsstufeSehrHoch.setValue(Data.getInteger("QualitaetsstufeSehrHoch"));
    }

    /**
     * Builds a new hashtable from the store description and puts each widget's current value under
     * its lowercase field name.
     */
    public ParameterHashtable getInput(){
        ParameterHashtable Data = new ParameterHashtable(getStoreDataDescription());
        Data.putString("titelStandardmaterial",((MsLabel)titelStandardmaterial).getValue());
        Data.putNamedObjectId("standardmaterial",((MsComboBox)standardmaterial).getValue());
        Data.putString("titelQualitaet",((MsLabel)titelQualitaet).getValue());
        Data.putInteger("qualitaetsstufeEinfach",qualitaetsstufeEinfach.getValue());
        Data.putInteger("qualitaetsstufeNormal",qualitaetsstufeNormal.getValue());
        Data.putInteger("qualitaetsstufeHoch",qualitaetsstufeHoch.getValue());
        Data.putInteger("qualitaetsstufeSehrHoch",qualitaetsstufeSehrHoch.getValue());
        return Data;
    }
}
