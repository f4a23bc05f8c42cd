/*
 * Film list panel: a control box whose columns come from initColumns. getFilmeTable exposes the
 * table, and getInput builds a ParameterHashtable from the inherited store description.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FilmePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FilmePanel extends FilmePanelGenerated {

    public FilmePanel() {
    }

    public FilmePanel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
        setInitialSize(800, 140);
      initComponents();
    }

    public static void main(String[] Args) {
      MsFrame msFrame = new MsFrame();
        FilmePanel filmePanel = new FilmePanel(msFrame);
        System.out.println("Dummy: " + filmePanel.toString());

        msFrame.addPanel(filmePanel);
        msFrame.start();
    }

    public void initComponents() {
        setLayout(null);
        // Sets up the control box with the same argument as FarbfaecherPanel.
        initControlBox(5);
    }

    public MsTableColumns initColumns() {
        MsTableColumns result = new MsTableColumns();
        
        // Two left-aligned columns: Bezeichnung at width 24 and Formate at width 48.
        result.addColumn("Bezeichnung", "filmbezeichnung", 24, "left");
        result.addColumn("Formate", "filmbezeichnung", 48, "left");
        return result;
    }

    public MsTable getFilmeTable() {
        // Returns the controlBox field directly, whereas FarbfaecherPanel goes through
        // getControlBox.
        return controlBox;
    }

    public ParameterHashtable getInput() {
      return new ParameterHashtable(getStoreDataDescription());
    }
}
