/*
 * Builds a fixed form with three rüsten rows (Falzaggregat, Bogenauslage, Diverses), each showing
 * a count, a time per operation and a total time. Only the Falzaggregat count is an editable
 * integer field, and the other eight are info fields. fillWith copies values from a
 * ParameterHashtable into the fields, and getInput reads all nine back into a table created from
 * the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgaengeZwei1PanelGenerated extends MsPanel {
/**
 * The fields form a three-by-three grid, with the rows Falzaggregat, Bogenauslage and Diverses and
 * the columns count, time per operation and total time.
 */
protected beltavia.system.IntTextField anzahlFalzaggregatRuesten;
protected beltavia.system.MsInfoField zeitProFalzaggregatRuesten;
protected beltavia.system.MsInfoField gesamtzeitFalzaggregatRuesten;
protected beltavia.system.MsInfoField anzahlBogenauslageRuesten;
protected beltavia.system.MsInfoField zeitProBogenauslageRuesten;
protected beltavia.system.MsInfoField gesamtzeitBogenauslageRuesten;
protected beltavia.system.MsInfoField anzahlRuestenDiverses;
protected beltavia.system.MsInfoField zeitProRuestenDiverses;
protected beltavia.system.MsInfoField gesamtzeitRuestenDiverses;

public ArbeitsvorgaengeZwei1PanelGenerated() {}
public ArbeitsvorgaengeZwei1PanelGenerated(MsFrame theParent) {
  this();
  parent = theParent;
  // Components are built only here, after parent and size are set; with the no-arg constructor
  // every field stays null, so fillWith or getInput would throw a NullPointerException.
  setInitialSize( 396, 240);
  initComponents();
}
/**
 * The main method gives an example how to test this
 * type of panel. It needs a frame to launch the panel
 */
public static void main(String args[])  {
MsFrame testFrame = new MsFrame( );
ArbeitsvorgaengeZwei1PanelGenerated testPanel = new ArbeitsvorgaengeZwei1PanelGenerated( testFrame );
System.out.println( "Dummy: " + testPanel.toString() );
testFrame.addPanel( testPanel );
testFrame.start( );
}
public void initComponents() {
  // With a null layout no layout manager places the components, so placement is left to the field
  // helpers that follow and to the six column widths.
  setLayout( null );
  newBorder( "" );
  setColumnPixelWidth( new int[] { 100,150,100,100,100,100 });
  anzahlFalzaggregatRuesten = newIntegerField( "rüsten Falzaggregat" );
  // Each row repeats the same sequence: a labelled first field, then appendNextField before each
  // of the two side fields and restorePosition after each of them.
  appendNextField();
  zeitProFalzaggregatRuesten = newInfo( "Zeit / Vorgang" );
  restorePosition( );
  appendNextField();
  gesamtzeitFalzaggregatRuesten = newInfo( "Gesamtzeit" );
  restorePosition( );
  anzahlBogenauslageRuesten = newInfo( "rüsten Bogenauslage" );
  appendNextField();
  // newInfoBasic takes no label, so only the first row carries the captions 'Zeit / Vorgang' and
  // 'Gesamtzeit'.
  zeitProBogenauslageRuesten = newInfoBasic( );
  restorePosition( );
  appendNextField();
  gesamtzeitBogenauslageRuesten = newInfoBasic( );
  restorePosition( );
  anzahlRuestenDiverses = newInfo( "rüsten Diverses" );
  appendNextField();
  zeitProRuestenDiverses = newInfoBasic( );
  restorePosition( );
  appendNextField();
  gesamtzeitRuestenDiverses = newInfoBasic( );
  restorePosition( );
  fill();
}
/**
 * This lists nine type/key pairs in field order; only the first is typed Integer, and the rest are
 * String.
 */
public String[] getFillDataDescription() {return new String[] { "Integer",
	"anzahlFalzaggregatRuesten",
	"String",
	"zeitProFalzaggregatRuesten",
	"String",
	"gesamtzeitFalzaggregatRuesten",
	"String",
	"anzahlBogenauslageRuesten",
	"String",
	"zeitProBogenauslageRuesten",
	"String",
	"gesamtzeitBogenauslageRuesten",
	"String",
	"anzahlRuestenDiverses",
	"String",
	"zeitProRuestenDiverses",
	"String",
	"gesamtzeitRuestenDiverses" };
}
public String[] getStoreDataDescription() {return new String[] { "Integer",
	"anzahlFalzaggregatRuesten" };
}
public void fillWith(ParameterHashtable x) {
  anzahlFalzaggregatRuesten.setValue((x.getInteger("AnzahlFalzaggregatRuesten")));
  zeitProFalzaggregatRuesten.setValue((x.getString("ZeitProFalzaggregatRuesten")));
  gesamtzeitFalzaggregatRuesten.setValue((x.getString("GesamtzeitFalzaggregatRuesten")));
  anzahlBogenauslageRuesten.setValue((x.getString("AnzahlBogenauslageRuesten")));
  zeitProBogenauslageRuesten.setValue((x.getString("ZeitProBogenauslageRuesten")));
  gesamtzeitBogenauslageRuesten.setValue((x.getString("GesamtzeitBogenauslageRuesten")));
  anzahlRuestenDiverses.setValue((x.getString("AnzahlRuestenDiverses")));
  zeitProRuestenDiverses.setValue((x.getString("ZeitProRuestenDiverses")));
  gesamtzeitRuestenDiverses.setValue((x.getString("GesamtzeitRuestenDiverses")));
}
public ParameterHashtable getInput() {
  ParameterHashtable theRawInputData = new ParameterHashtable( getStoreDataDescription() );
  // All nine current values are put here, including the eight info fields that the store
  // description does not declare; the count goes in as an Integer and the rest as Strings.
  theRawInputData.putInteger( "anzahlFalzaggregatRuesten", (anzahlFalzaggregatRuesten.getValue()));
  theRawInputData.putString( "zeitProFalzaggregatRuesten", (zeitProFalzaggregatRuesten.getValue()));
  theRawInputData.putString( "gesamtzeitFalzaggregatRuesten", (gesamtzeitFalzaggregatRuesten.getValue()));
  theRawInputData.putString( "anzahlBogenauslageRuesten", (anzahlBogenauslageRuesten.getValue()));
  theRawInputData.putString( "zeitProBogenauslageRuesten", (zeitProBogenauslageRuesten.getValue()));
  theRawInputData.putString( "gesamtzeitBogenauslageRuesten", (gesamtzeitBogenauslageRuesten.getValue()));
  theRawInputData.putString( "anzahlRuestenDiverses", (anzahlRuestenDiverses.getValue()));
  theRawInputData.putString( "zeitProRuestenDiverses", (zeitProRuestenDiverses.getValue()));
  theRawInputData.putString( "gesamtzeitRuestenDiverses", (gesamtzeitRuestenDiverses.getValue()));
  return theRawInputData;
}
}
