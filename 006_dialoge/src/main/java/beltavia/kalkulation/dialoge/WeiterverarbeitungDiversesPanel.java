/*
 * Provides the "Diverses" tab, with a printing-machine dropdown, a read-only quality title and
 * four integer quality levels. fillWith loads more than getInput returns: the machine list and the
 * title come in with the data, but only the selected machine and the four levels are written back.
 * This matches the split between getFillDataDescription and getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungDiversesPanelGenerated;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class WeiterverarbeitungDiversesPanel extends BuchbinderischeWeiterverarbeitungDiversesPanelGenerated
{

	/**
	 * Created in initComponents, so it stays null until the parent-taking constructor has run.
	 */
	protected MsDropDownList druckmaschine;

public WeiterverarbeitungDiversesPanel() {

}

public WeiterverarbeitungDiversesPanel( MsFrame aParent )
{
       this(); // immer dummy konstruktor
       parent = aParent;
       setInitialSize(760,450) ;
       initComponents();  // erzeugt alle dynamischen Objekte und platziert sie
}

/**
 * Fills the dropdown's options before selecting the stored machine, so the selected value is one
 * of the loaded entries.
 */
public void fillWith( ParameterHashtable input ) {
    druckmaschine.contents( input.getNamedObjectIds("druckmaschinen") );
    druckmaschine.setValueAlsoWithDefault(input.getNamedObjectId("druckmaschine"));
    titelQualitaet.setValue(input.getString("titelQualitaet"));
    qualitaetsstufeEinfach.setValue(input.getInteger("qualitaetsstufeEinfach"));
    qualitaetsstufeNormal.setValue(input.getInteger("qualitaetsstufeNormal"));
    qualitaetsstufeHoch.setValue(input.getInteger("qualitaetsstufeHoch"));
    qualitaetsstufeSehrHoch.setValue(input.getInteger("qualitaetsstufeSehrHoch"));
 }

/**
 * Entries alternate between a type name and a key; fillWith reads every key listed here.
 */
public String[] getFillDataDescription () {

	return new String[] {
	"NamedObjectId",  "druckmaschine",
    "NamedObjectIds", "druckmaschinen",
    "String",         "titelQualitaet",
	"Integer",        "qualitaetsstufeEinfach",
	"Integer",        "qualitaetsstufeNormal",
	"Integer",        "qualitaetsstufeHoch",
	"Integer",        "qualitaetsstufeSehrHoch"
	};
}

  /**
   * titelQualitaet and the druckmaschinen list are left out because they are only displayed, never
   * edited.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription ()); 
    result.putNamedObjectId( "druckmaschine", druckmaschine.getValue());
    result.putInteger( "qualitaetsstufeEinfach", qualitaetsstufeEinfach.getValue());
    result.putInteger( "qualitaetsstufeNormal", qualitaetsstufeNormal.getValue());
    result.putInteger( "qualitaetsstufeHoch", qualitaetsstufeHoch.getValue());
    result.putInteger( "qualitaetsstufeSehrHoch", qualitaetsstufeSehrHoch.getValue());
    return result;
  }

public String getName()
{
    return "Diverses";
}	  
 
/**
 * Kept in step with getInput: same keys, same types, no display-only entries.
 */
public String[] getStoreDataDescription () {

	return new String[] {
	"NamedObjectId", "druckmaschine",
	"Integer",       "qualitaetsstufeEinfach",
	"Integer",       "qualitaetsstufeNormal",
	"Integer",       "qualitaetsstufeHoch",
	"Integer",       "qualitaetsstufeSehrHoch"
	};
}

  /**
   * Column widths are reset for each group of rows, so each setColumnPixelWidth call governs only
   * the fields placed after it.
   */
  public void initComponents() {
    this.setLayout( null ); // wichtig ! Panel spezifisches Layout.
   
    skipLine(); 
    setColumnPixelWidth(new int[] { 100,150,100,100,100,100});
    druckmaschine     = newDropDownList("Druckmaschine");
    skipLine();
    skipLine();

    setColumnPixelWidth(new int[] { 400,150,100,100,100,100});

    titelQualitaet   =newInfoBasic();
    skipLine();
    // The ten narrow columns hold four label/field pairs on one line: appendNextField keeps the
    // next field on this row and setColumn(2), (4) and (6) move each pair along, so "einfach"
    // starts at column 0 and "sehr hoch" at column 6.
    setColumnPixelWidth(new int[] { 50,50,80,50,80,50,100,50,80,50});
    qualitaetsstufeEinfach      =newIntegerField("einfach");
    appendNextField();
    setColumn(2);
    qualitaetsstufeNormal      =newIntegerField("           normal");
    appendNextField();
    setColumn(4);
    qualitaetsstufeHoch          =newIntegerField("               hoch");
    appendNextField();
    setColumn(6);
    qualitaetsstufeSehrHoch          =newIntegerField("            sehr hoch");
 
  	// Called last, once every field that fillWith and getInput use has been created.
  	fill();

  }

  /**
   * Standalone launcher that wraps a panel in a plain MsFrame without a DialogManager.
   */
  public static void main( String[] args )
  {
	MsFrame p = new MsFrame();
	BuchbinderischeWeiterverarbeitungDiversesPanel panel = new BuchbinderischeWeiterverarbeitungDiversesPanel( p );
	System.out.println("Dummy: " + panel.toString());
	p.addPanel( panel );
	p.start();
  }

}
