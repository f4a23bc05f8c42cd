/*
 * Shows and edits five values: a minimum and a maximum format, two integer fields and a drop-down
 * list. The MsFrame constructor builds the controls through initComponents. fillWith copies values
 * from a ParameterHashtable into the controls, and getInput gathers them back into a new
 * ParameterHashtable made from getStoreDataDescription. Both description methods list the same
 * fields as flat type/name pairs, and the fill list adds one extra pair that holds the drop-down's
 * choices.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.event.ActionEvent;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class WeiterverarbeitungLeistungsgrenzen1PanelGenerated extends MsPanel {
  
  //{{DECLARE_CONTROLS
  protected MsFormatField minimalesFormat;
  protected MsFormatField maximalesFormat;
  protected IntTextField maximaleStapelhoehe;
  protected IntTextField anzahlBohrwerke;
  protected MsDropDownList queryGummituch;
  //}}
  
  
  public WeiterverarbeitungLeistungsgrenzen1PanelGenerated() { }
  
  /**
   * Stores the parent frame before initComponents creates the controls. The no-arg constructor
   * alone leaves every control field null, so fillWith or getInput would then throw a
   * NullPointerException.
   */
  public WeiterverarbeitungLeistungsgrenzen1PanelGenerated(MsFrame parent) {
    this();
    super.parent = parent;

    setInitialSize(396, 240);
    initComponents();
  }
  
  /**
   * Runs the panel on its own: it builds a frame, creates the panel inside it, adds the panel and
   * starts the frame.
   */
  public static void main(String args[]) {
	MsFrame f = new MsFrame();              // create frame for this panel
	WeiterverarbeitungLeistungsgrenzen1PanelGenerated panel = 
		new WeiterverarbeitungLeistungsgrenzen1PanelGenerated(f);       // create your panel within the frame
	System.out.println("Dummy: " + panel.toString());
	f.addPanel(panel);                      // add your panel to the frame
	f.start();                              // start the application
  }

  
  public void initComponents() {
    
    setLayout(null);
    
    newBorder("");				// begin  new border
    // Six column widths, 650 pixels in total.
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 } );
    
    
    minimalesFormat = newFormat("min. Format");
    
    appendNextField();
    maximalesFormat = newFormat("max. Format");
    
    
    restorePosition();
    maximaleStapelhoehe = newIntegerField("max. Stapelh\u00f6he  mm");
    
    
    
    appendNextField();
    anzahlBohrwerke = newIntegerField("Bohrwerke");
    
    
    restorePosition();
    queryGummituch = newDropDownList("Nuten bewirkt");
    
    
    
    fill();
  }
  
  // type/name pairs of the values shown in this panel
  public String[] getFillDataDescription() {
    // Twelve strings form six pairs, with the type at each even index and the name at the odd
    // index after it. The last pair, alleQueryGummituch, feeds the drop-down's choices and is
    // absent from the store description.
    return new String [] { "Format", "minimalesFormat", "Format", "maximalesFormat", "Integer", "maximaleStapelhoehe", "Integer", "anzahlBohrwerke", "NamedObjectId", "queryGummituch", "NamedObjectIds", "alleQueryGummituch" };
  }
  
  // type/name pairs of the values returned by getInput
  public String[] getStoreDataDescription() {
    return new String [] { "Format", "minimalesFormat", "Format", "maximalesFormat", "Integer", "maximaleStapelhoehe", "Integer", "anzahlBohrwerke", "NamedObjectId", "queryGummituch" };
  }
  
  public void actionPerformed(ActionEvent e) {
  }
  
  
  public void fillWith(ParameterHashtable hashtable) {
    // Keys read here start with a capital letter, while getInput writes the lower-case names used
    // in the descriptions.
    minimalesFormat.setValue(hashtable.getFormat("MinimalesFormat"));
    maximalesFormat.setValue(hashtable.getFormat("MaximalesFormat"));
    maximaleStapelhoehe.setValue(hashtable.getInteger("MaximaleStapelhoehe"));
    anzahlBohrwerke.setValue(hashtable.getInteger("AnzahlBohrwerke"));
    // The choice list is loaded from AlleQueryGummituch before setValue applies the selected id,
    // so the selection is made among the current entries.
    queryGummituch.contents(hashtable.getNamedObjectIds("AlleQueryGummituch"));
    queryGummituch.setValue(hashtable.getNamedObjectId("QueryGummituch"));
  }
  
  public ParameterHashtable getInput() {
    // The result is created from the store description's five pairs, and each put below uses one
    // of its names in the same order.
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    result.putFormat("minimalesFormat", minimalesFormat.getValue());
    result.putFormat("maximalesFormat", maximalesFormat.getValue());
    result.putInteger("maximaleStapelhoehe", maximaleStapelhoehe.getValue());
    result.putInteger("anzahlBohrwerke", anzahlBohrwerke.getValue());
    result.putNamedObjectId("queryGummituch", queryGummituch.getValue());
    return result;
  }
  
}
