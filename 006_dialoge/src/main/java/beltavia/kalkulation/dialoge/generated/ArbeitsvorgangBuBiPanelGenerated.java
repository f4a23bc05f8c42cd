/*
 * Builds the editing form for one work operation. It shows the name, product parts and format as
 * info fields, has drop-down lists for type, quality, material and workplace, integer fields for
 * counts and Zuschuss values, and two buttons. fillWith loads each drop-down's options before its
 * selection, and getInput collects the nine editable values under the store description's keys.
 * getThePageDataFor returns the same typed key layout for any page.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeistePagePanel;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgangBuBiPanelGenerated extends VorkalkLeistePagePanel {
/**
 * Info fields only display values; the drop-down lists and IntTextFields are the ones that
 * getInput reads back.
 */
protected beltavia.system.MsInfoField arbeitsvorgang;
protected beltavia.system.MsDropDownList typ;
protected beltavia.system.MsInfoField komponenten;
protected beltavia.system.MsButton zuordnen;
protected beltavia.system.MsDropDownList qualitaetsstufen;
protected beltavia.system.MsInfoField formatEinerKomponente;
protected beltavia.system.IntTextField anzahlRuestvorgaenge;
protected beltavia.system.IntTextField anzahlArbeitsgaenge;
protected beltavia.system.MsDropDownList material;
protected beltavia.system.MsButton material1;
protected beltavia.system.MsDropDownList arbeitsplatz;
protected beltavia.system.IntTextField einrichteZuschuss;
protected beltavia.system.IntTextField zuschussProTausend;
protected beltavia.system.IntTextField anteilDerAuflageFuerDenAktuellenAVG;

public ArbeitsvorgangBuBiPanelGenerated() {}
/**
 * Components exist only after this constructor, which assigns parent and size before calling
 * initComponents.
 */
public ArbeitsvorgangBuBiPanelGenerated(MsFrame theParent) {
  this();
  parent = theParent;
  setInitialSize( 396, 240);
  initComponents();
}
public void fillWith(ParameterHashtable x) {
  // The operation name is read from avgBezeichnung, which is the key the fill description
  // declares, not from arbeitsvorgang.
  arbeitsvorgang.setValue((x.getString("avgBezeichnung")));
  // Each drop-down first gets its option list from a NamedObjectIds key and then its selection
  // from a NamedObjectId key, so the selected id is set against freshly loaded options.
  typ.contents((x.getNamedObjectIds("alleTypen")));
  typ.setValue((x.getNamedObjectId("Typ")));
  komponenten.setValue((x.getString("Komponenten")));
  qualitaetsstufen.contents((x.getNamedObjectIds("alleQualitaetsstufen")));
  qualitaetsstufen.setValue((x.getNamedObjectId("Qualitaetsstufen")));
  formatEinerKomponente.setValue((x.getString("FormatEinerKomponente")));
  anzahlRuestvorgaenge.setValue((x.getInteger("AnzahlRuestvorgaenge")));
  anzahlArbeitsgaenge.setValue((x.getInteger("AnzahlArbeitsgaenge")));
  material.contents((x.getNamedObjectIds("materialienEntsprechendAVG")));
  material.setValue((x.getNamedObjectId("Material")));
  arbeitsplatz.contents((x.getNamedObjectIds("arbeitsplatzFuerSelektiertenAVG")));
  arbeitsplatz.setValue((x.getNamedObjectId("Arbeitsplatz")));
  einrichteZuschuss.setValue((x.getInteger("EinrichteZuschuss")));
  zuschussProTausend.setValue((x.getInteger("ZuschussProTausend")));
  anteilDerAuflageFuerDenAktuellenAVG.setValue((x.getInteger("AnteilDerAuflageFuerDenAktuellenAVG")));
}
/**
 * This lists sixteen type/key pairs: each drop-down contributes its selected id and its option
 * list, and each info or integer field contributes one entry.
 */
public String[] getFillDataDescription() {return new String[] { "String", "avgBezeichnung",
	"NamedObjectId", "typ",
	"NamedObjectIds", "alleTypen",
	"String", "komponenten",
	"NamedObjectId", "qualitaetsstufen",
	"NamedObjectIds", "alleQualitaetsstufen",
	"String", "formatEinerKomponente",
	"Integer", "anzahlRuestvorgaenge",
	"Integer", "anzahlArbeitsgaenge",
	"NamedObjectId", "material",
	"NamedObjectIds", "materialienEntsprechendAVG",
	"NamedObjectId", "arbeitsplatz",
	"NamedObjectIds", "arbeitsplatzFuerSelektiertenAVG",
	"Integer", "einrichteZuschuss",
	"Integer", "zuschussProTausend",
	"Integer", "anteilDerAuflageFuerDenAktuellenAVG" };
}
public ParameterHashtable getInput() {
  // Puts exactly the nine keys named in getStoreDataDescription; info fields and buttons are not
  // returned.
  ParameterHashtable theRawInputData = new ParameterHashtable( getStoreDataDescription() );
  theRawInputData.putNamedObjectId( "typ", (typ.getValue()));
  theRawInputData.putNamedObjectId( "qualitaetsstufen", (qualitaetsstufen.getValue()));
  theRawInputData.putInteger( "anzahlRuestvorgaenge", (anzahlRuestvorgaenge.getValue()));
  theRawInputData.putInteger( "anzahlArbeitsgaenge", (anzahlArbeitsgaenge.getValue()));
  theRawInputData.putNamedObjectId( "material", (material.getValue()));
  theRawInputData.putNamedObjectId( "arbeitsplatz", (arbeitsplatz.getValue()));
  theRawInputData.putInteger( "einrichteZuschuss", (einrichteZuschuss.getValue()));
  theRawInputData.putInteger( "zuschussProTausend", (zuschussProTausend.getValue()));
  theRawInputData.putInteger( "anteilDerAuflageFuerDenAktuellenAVG", (anteilDerAuflageFuerDenAktuellenAVG.getValue()));
  return theRawInputData;
}
/**
 * This must stay in step with getInput: nine pairs, one per editable field, in the same order.
 */
public String[] getStoreDataDescription() {return new String[] { "NamedObjectId", "typ",
	"NamedObjectId", "qualitaetsstufen",
	"Integer", "anzahlRuestvorgaenge",
	"Integer", "anzahlArbeitsgaenge",
	"NamedObjectId", "material",
	"NamedObjectId", "arbeitsplatz",
	"Integer", "einrichteZuschuss",
	"Integer", "zuschussProTausend",
	"Integer", "anteilDerAuflageFuerDenAktuellenAVG" };
}
public void storeThePageDataFor(String key, ParameterHashtable x) {
}
public ParameterHashtable getThePageDataFor( String page ) {
  // The page argument is not used, so every page gets this layout; it matches
  // getFillDataDescription except that the first key is arbeitsvorgang rather than avgBezeichnung.
  return new ParameterHashtable( new String[] {
    "String",
"arbeitsvorgang",
"NamedObjectId",
"typ",
"NamedObjectIds",
"alleTypen",
"String",
"komponenten",
"NamedObjectId",
"qualitaetsstufen",
"NamedObjectIds",
"alleQualitaetsstufen",
"String",
"formatEinerKomponente",
"Integer",
"anzahlRuestvorgaenge",
"Integer",
"anzahlArbeitsgaenge",
"NamedObjectId",
"material",
"NamedObjectIds",
"materialienEntsprechendAVG",
"NamedObjectId",
"arbeitsplatz",
"NamedObjectIds",
"arbeitsplatzFuerSelektiertenAVG",
"Integer",
"einrichteZuschuss",
"Integer",
"zuschussProTausend",
"Integer",
"anteilDerAuflageFuerDenAktuellenAVG"
  });
}
public void initComponents() {
  setLayout( null );
  newBorder( "" );
  setColumnPixelWidth( new int[] { 100,150,100,100,100,100 });
  arbeitsvorgang = newInfo( "Arbeitsvorgang" );
  typ = newDropDownList( "Typ" );
  komponenten = newInfo( "Produktteile" );
  // komponenten and material each get a button beside them, with appendNextField before the button
  // and restorePosition after it, the same pattern as in the sibling panels.
  appendNextField();
  zuordnen = newButton( "zuordnen", "ProduktteileZuordnen" );
  restorePosition( );
  qualitaetsstufen = newDropDownList( "Qualität" );
  formatEinerKomponente = newInfo( "Format" );
  anzahlRuestvorgaenge = newIntegerField( "Anzahl Rüsten" );
  anzahlArbeitsgaenge = newIntegerField( "Arbeitsgänge" );
  material = newDropDownList( "Material" );
  appendNextField();
  material1 = newButton( "Material", "spezifikationLogischesMaterial" );
  restorePosition( );
  arbeitsplatz = newDropDownList( "Arbeitsplatz" );
  einrichteZuschuss = newIntegerField( "Einrichtebogen" );
  zuschussProTausend = newIntegerField( "Zuschuss / oo" );
  anteilDerAuflageFuerDenAktuellenAVG = newIntegerField( "% der Auflage" );
  // fill is the last step and runs only after all fourteen fields and buttons have been created.
  fill();
}
/**
 * The main method gives an example how to test this
 * type of panel. It needs a frame to launch the panel
 */
public static void main(String args[])  {
MsFrame testFrame = new MsFrame( );
// Running main needs only a frame, because the frame constructor builds the panel before it is
// added and started.
ArbeitsvorgangBuBiPanelGenerated testPanel = new ArbeitsvorgangBuBiPanelGenerated( testFrame );
System.out.println( "Dummy: " + testPanel.toString() );
testFrame.addPanel( testPanel );
testFrame.start( );
}
}
