/*
 * Shows a form of seven MsInfoField and seven IntTextField controls, all created in sequence by
 * initComponents when the MsFrame constructor runs. fillWith sets the info fields from string
 * entries and the integer fields from integer entries of a ParameterHashtable. getInput packs the
 * seven integer values into a new ParameterHashtable whose layout comes from
 * getStoreDataDescription. The layout matches the Bogenoffset panel, minus the Vorschneiden info
 * field, its Rohbogen field and one of the numbered zuschuss fields.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class ZuschussEndlos1PanelGenerated extends MsPanel {
  
  //{{DECLARE_CONTROLS
  protected MsInfoField produktionsbereichEndlos;
  protected MsInfoField zuschussEinheitEndlos;
  protected MsInfoField einrichteEndlos;
  protected MsInfoField zuschussBogenEndlos;
  protected IntTextField zuschussEndlos1;
  protected MsInfoField druckEndlos;
  protected IntTextField maschienenbogenDruckEndlos;
  protected IntTextField zuschussEndlos2;
  protected MsInfoField weiterverarbeitungEndlos;
  protected IntTextField maschienenbogenEndlos;
  protected IntTextField zuschussEndlos3;
  protected MsInfoField buchbindWeiterverarbeitungEndlos;
  protected IntTextField falzbogenLagenEndlos;
  protected IntTextField zuschussEndlosDruckgang;
  //}}
  
  
  public ZuschussEndlos1PanelGenerated() { }
  
  /**
   * Sets the parent first, then fixes the initial size at 396 by 240 and builds the controls. The
   * no-arg constructor skips all of this and leaves the control fields null.
   */
  public ZuschussEndlos1PanelGenerated(MsFrame parent) {
    this();
    super.parent = parent;

    setInitialSize(396, 240);
    initComponents();
  }
  
  /**
   * Launches the panel alone in a new frame, printing it before adding it and starting the frame.
   */
  public static void main(String args[]) {
	MsFrame f = new MsFrame();              // create frame for this panel
	ZuschussEndlos1PanelGenerated panel = 
		new ZuschussEndlos1PanelGenerated(f);       // create your panel within the frame
	System.out.println("Dummy: " + panel.toString());
	f.addPanel(panel);                      // add your panel to the frame
	f.start();                              // start the application
  }

  
  public void initComponents() {
    
    setLayout(null);
    newBorder("");				// begin  new border
    // Same six column widths as the other panels, 650 pixels in total.
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 } );
    
    
    // Each control is created right after the previous one with no positioning calls in between.
    // This order is kept by both descriptions, by fillWith and by the integer puts in getInput.
    produktionsbereichEndlos = newInfo("Produktionsbereich");
    
    zuschussEinheitEndlos = newInfo("Einheit");
    
    einrichteEndlos = newInfo("Bogen zum Einrichten");
    
    zuschussBogenEndlos = newInfo("Zuschussbogen /oo");
    
    // zuschussEndlos1, zuschussEndlos2 and zuschussEndlos3 share this label text and are told
    // apart only by where they appear.
    zuschussEndlos1 = newIntegerField("name: not found");
    
    druckEndlos = newInfo("Druck");
    
    maschienenbogenDruckEndlos = newIntegerField("Maschienenbogen");
    
    zuschussEndlos2 = newIntegerField("name: not found");
    
    weiterverarbeitungEndlos = newInfo("Weiterverarbeitung");
    
    maschienenbogenEndlos = newIntegerField("Maschienenbogen");
    
    zuschussEndlos3 = newIntegerField("name: not found");
    
    buchbindWeiterverarbeitungEndlos = newInfo("Buchbind. Weiterv.");
    
    falzbogenLagenEndlos = newIntegerField("Falzbogen, Lagen");
    
    zuschussEndlosDruckgang = newIntegerField("Zuschuss pro Druckgang");
    
    
    fill();
  }
  
  // type/name pairs of the values shown in this panel
  public String[] getFillDataDescription() {
    // Fourteen type/name pairs in 28 strings, seven String and seven Integer, in creation order.
    return new String [] { "String", "produktionsbereichEndlos", "String", "zuschussEinheitEndlos", "String", "einrichteEndlos", "String", "zuschussBogenEndlos", "Integer", "zuschussEndlos1", "String", "druckEndlos", "Integer", "maschienenbogenDruckEndlos", "Integer", "zuschussEndlos2", "String", "weiterverarbeitungEndlos", "Integer", "maschienenbogenEndlos", "Integer", "zuschussEndlos3", "String", "buchbindWeiterverarbeitungEndlos", "Integer", "falzbogenLagenEndlos", "Integer", "zuschussEndlosDruckgang" };
  }
  
  // type/name pairs of the values returned by getInput
  public String[] getStoreDataDescription() {
    // The seven Integer pairs from the fill description. The String pairs are left out because
    // getInput does not return the info fields.
    return new String [] { "Integer", "zuschussEndlos1", "Integer", "maschienenbogenDruckEndlos", "Integer", "zuschussEndlos2", "Integer", "maschienenbogenEndlos", "Integer", "zuschussEndlos3", "Integer", "falzbogenLagenEndlos", "Integer", "zuschussEndlosDruckgang" };
  }
  
  public void fillWith(ParameterHashtable hashtable) {
    // Keys begin with a capital letter, for example ProduktionsbereichEndlos, whereas getInput and
    // the descriptions use the lower-case field names.
    produktionsbereichEndlos.setValue(hashtable.getString("ProduktionsbereichEndlos"));
    zuschussEinheitEndlos.setValue(hashtable.getString("ZuschussEinheitEndlos"));
    einrichteEndlos.setValue(hashtable.getString("EinrichteEndlos"));
    zuschussBogenEndlos.setValue(hashtable.getString("ZuschussBogenEndlos"));
    // Integer entries go into IntTextField controls and String entries into info fields, following
    // the types in getFillDataDescription.
    zuschussEndlos1.setValue(hashtable.getInteger("ZuschussEndlos1"));
    druckEndlos.setValue(hashtable.getString("DruckEndlos"));
    maschienenbogenDruckEndlos.setValue(hashtable.getInteger("MaschienenbogenDruckEndlos"));
    zuschussEndlos2.setValue(hashtable.getInteger("ZuschussEndlos2"));
    weiterverarbeitungEndlos.setValue(hashtable.getString("WeiterverarbeitungEndlos"));
    maschienenbogenEndlos.setValue(hashtable.getInteger("MaschienenbogenEndlos"));
    zuschussEndlos3.setValue(hashtable.getInteger("ZuschussEndlos3"));
    buchbindWeiterverarbeitungEndlos.setValue(hashtable.getString("BuchbindWeiterverarbeitungEndlos"));
    falzbogenLagenEndlos.setValue(hashtable.getInteger("FalzbogenLagenEndlos"));
    zuschussEndlosDruckgang.setValue(hashtable.getInteger("ZuschussEndlosDruckgang"));
  }
  
  public ParameterHashtable getInput() {
    // Built from the seven-pair store description. Each putInteger below uses one of those names
    // in the same order.
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    result.putInteger("zuschussEndlos1", zuschussEndlos1.getValue());
    result.putInteger("maschienenbogenDruckEndlos", maschienenbogenDruckEndlos.getValue());
    result.putInteger("zuschussEndlos2", zuschussEndlos2.getValue());
    result.putInteger("maschienenbogenEndlos", maschienenbogenEndlos.getValue());
    result.putInteger("zuschussEndlos3", zuschussEndlos3.getValue());
    result.putInteger("falzbogenLagenEndlos", falzbogenLagenEndlos.getValue());
    result.putInteger("zuschussEndlosDruckgang", zuschussEndlosDruckgang.getValue());
    return result;
  }
  
}
