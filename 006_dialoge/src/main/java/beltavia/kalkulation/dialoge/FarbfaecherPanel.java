/*
 * Provides the Farbfächer list panel. initComponents sets up a control box, initColumns defines
 * its single column, and the getters give the frame the list and the table. getInput builds a
 * ParameterHashtable from getStoreDataDescription, which is empty here.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbfaecherPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FarbfaecherPanel extends FarbfaecherPanelGenerated{


    public FarbfaecherPanel() {
    }

    public FarbfaecherPanel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
        setInitialSize(590, 130);

      initComponents(); // ganz zuletzt
    }

    public static void main(String[] Args) {
        MsFrame msFrame = new MsFrame();
        FarbfaecherPanel farbfaecherPanel = new FarbfaecherPanel(msFrame);
        System.out.println("Dummy: " + farbfaecherPanel.toString());

        msFrame.addPanel(farbfaecherPanel);

        msFrame.start();
    }

    public void initComponents() {
        setLayout(null);
        initControlBox(5);
    }

    public MsTableColumns initColumns() {
        MsTableColumns result = new MsTableColumns();
        
        // One left-aligned column of width 24, with the header 'Farbfächer' and the key
        // 'farbfaecher'.
        result.addColumn("Farbfächer", "farbfaecher", 24, "left");
        return result;
    }

    public MsList getFarbfaecherList() {
        return farbfaecher;
    }

    public MsTable getFarbfaecherTable() {
        // Reaches the table through getControlBox, whereas FilmePanel reads the field directly.
        return getControlBox();
    }

    public ParameterHashtable getInput() {
      return new ParameterHashtable(getStoreDataDescription());
    }

    /**
     * Returns an empty array, so getInput passes no field names to ParameterHashtable.
     */
    public String[] getStoreDataDescription() {
      return new String[] {};
    }
}
