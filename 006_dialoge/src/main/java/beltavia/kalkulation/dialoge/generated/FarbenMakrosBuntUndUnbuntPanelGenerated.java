/*
 * Builds a panel of eight integer fields, forming two sets of tiefe, cyan, magenta and yellow, and
 * moves their values to and from a ParameterHashtable. initComponents creates the fields that
 * fillWith and getInput then use, and only the MsFrame constructor calls it. The fill and store
 * descriptions list the same eight Integer keys, and getInput builds its hashtable from the store
 * description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FarbenMakrosBuntUndUnbuntPanelGenerated extends MsPanel {
  protected IntTextField tiefe1;  // Tiefe1
  protected IntTextField cyan1;  // Cyan1
  protected IntTextField magenta1;  // Magenta1
  protected IntTextField yellow1;  // Yellow1
  protected IntTextField tiefe2;  // Tiefe2
  protected IntTextField cyan2;  // Cyan2
  protected IntTextField magenta2;  // Magenta2
  protected IntTextField yellow2;  // Yellow2

  public FarbenMakrosBuntUndUnbuntPanelGenerated() {
  }

  /**
   * Stores the parent frame, sizes the panel to 396 by 240 and then creates the fields; with the
   * no-argument constructor, the fields stay null.
   */
  public FarbenMakrosBuntUndUnbuntPanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame f=new MsFrame();
    FarbenMakrosBuntUndUnbuntPanelGenerated p=new FarbenMakrosBuntUndUnbuntPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  /**
   * Creates the fields in two runs of four (tiefe, cyan, magenta, yellow), with suffix 1 and then
   * suffix 2.
   */
  public void initComponents() {
    setLayout(null);
    newBorder("");
    // Six column widths in pixels, 650 in total, with 150 for the second column.
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

    // The string passed to each factory call is the same key that fillWith and getInput use for
    // that field.
    tiefe1=(IntTextField)this.newIntegerField("tiefe1");  // Tiefe1
    cyan1=(IntTextField)this.newIntegerField("cyan1");  // Cyan1
    magenta1=(IntTextField)this.newIntegerField("magenta1");  // Magenta1
    yellow1=(IntTextField)this.newIntegerField("yellow1");  // Yellow1
    tiefe2=(IntTextField)this.newIntegerField("tiefe2");  // Tiefe2
    cyan2=(IntTextField)this.newIntegerField("cyan2");  // Cyan2
    magenta2=(IntTextField)this.newIntegerField("magenta2");  // Magenta2
    yellow2=(IntTextField)this.newIntegerField("yellow2");  // Yellow2
    // fill runs only after all eight fields exist.
    this.fill();
  }

  /**
   * Eight pairs, 16 strings, each made of "Integer" followed by a key; there are no option-list
   * entries because the panel has no list widgets.
   */
  public String[] getFillDataDescription() {
    return new String[] {
            "Integer", "tiefe1",  //Tiefe1
            "Integer", "cyan1",  //Cyan1
            "Integer", "magenta1",  //Magenta1
            "Integer", "yellow1",  //Yellow1
            "Integer", "tiefe2",  //Tiefe2
            "Integer", "cyan2",  //Cyan2
            "Integer", "magenta2",  //Magenta2
            "Integer", "yellow2"  //Yellow2
      };
  }

  /**
   * Matches the fill description entry for entry.
   */
  public String[] getStoreDataDescription() {
    return new String[] {
            "Integer", "tiefe1",  //Tiefe1
            "Integer", "cyan1",  //Cyan1
            "Integer", "magenta1",  //Magenta1
            "Integer", "yellow1",  //Yellow1
            "Integer", "tiefe2",  //Tiefe2
            "Integer", "cyan2",  //Cyan2
            "Integer", "magenta2",  //Magenta2
            "Integer", "yellow2"  //Yellow2
      };
  }

  /**
   * Reads the same lower-case keys that getInput writes.
   */
  public void fillWith(ParameterHashtable param) {
    // Each field takes the Integer stored under its own key, in field declaration order.
    tiefe1.setValue(param.getInteger("tiefe1"));
    cyan1.setValue(param.getInteger("cyan1"));
    magenta1.setValue(param.getInteger("magenta1"));
    yellow1.setValue(param.getInteger("yellow1"));
    tiefe2.setValue(param.getInteger("tiefe2"));
    cyan2.setValue(param.getInteger("cyan2"));
    magenta2.setValue(param.getInteger("magenta2"));
    yellow2.setValue(param.getInteger("yellow2"));
  }

  public ParameterHashtable getInput() {
    ParameterHashtable param=new ParameterHashtable(getStoreDataDescription());
          // Each put reads one field and writes it under the key that fillWith reads for that
          // field.
          param.putInteger("tiefe1", tiefe1.getValue());  // Tiefe1
          param.putInteger("cyan1", cyan1.getValue());  // Cyan1
          param.putInteger("magenta1", magenta1.getValue());  // Magenta1
          param.putInteger("yellow1", yellow1.getValue());  // Yellow1
          param.putInteger("tiefe2", tiefe2.getValue());  // Tiefe2
          param.putInteger("cyan2", cyan2.getValue());  // Cyan2
          param.putInteger("magenta2", magenta2.getValue());  // Magenta2
          param.putInteger("yellow2", yellow2.getValue());  // Yellow2
      return param;
  }
}
