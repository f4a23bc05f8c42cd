/*
 * Lists fold sheet groups in a multi-select table for the merge dialog and keeps the dialog's
 * merge button in step with the selection. Clicks and releases on the table call valueChanged,
 * which asks the enclosing FalzbogengruppenZusammenfassenFrame to enable or disable that button.
 * selectAll and selectNothing reach this panel from the frame and are passed on to the table.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.MouseEvent;

import beltavia.kalkulation.dialoge.generated.FalzbogengruppenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;

public class FalzbogengruppenPanel extends FalzbogengruppenPanelGenerated {
public FalzbogengruppenPanel() {
    // Defaultkonstruktor
}
//---------------------------------------------------------------------------------
public FalzbogengruppenPanel(MsFrame f) {
    
   this();
    
   this.parent = f;
   
   this.setInitialSize(580, 200);
  
   initComponents();
   }
//---------------------------------------------------------------------------------
public static void main (String argv[]) {
    
   // Fenster erzeugen
   MsFrame flt = new MsFrame();
   
   /* Tabellenpanel erzeugen */
   FalzbogengruppenPanel dg = new FalzbogengruppenPanel(flt);
    
   System.out.println("Dummy: " + dg.toString());
    
   // Tabellenpanel ins Fenster einsetzen
   flt.addPanel(dg);
    
   // Fenster mit Daten versorgen und anzeigen
   flt.start();    
   }
//---------------------------------------------------------------------------------
/**
 * Neu zeichnen.
 */
public void initComponents() {

  this.setLayout(null);
  this.newBorder("");
  this.setColumnPixelWidth(new int[] {560,150,100,100,100,100});
  this.falzbogengruppen = newTable(1,7,initColumns());
  // Multiple selection is needed because valueChanged enables merging only when more than one row
  // is selected.
  this.falzbogengruppen.multipleSelection();
  this.fill();
  }
//---------------------------------------------------------------------------------
public void selectAll() {
  falzbogengruppen.selectAll();
  }
//---------------------------------------------------------------------------------
public void selectNothing() {
  falzbogengruppen.selectNothing();
  }
//---------------------------------------------------------------------------------
public void valueChanged(MsTable t) {
  // With 2 or more rows selected, the frame enables the merge button. With 1 or 0 it disables it.
  // getFrame must return a FalzbogengruppenZusammenfassenFrame or the cast fails.
  if (t.getNumberOfSelectedItems() > 1) {
    ((FalzbogengruppenZusammenfassenFrame)getFrame()).setEnabled();
    } else {
      ((FalzbogengruppenZusammenfassenFrame)getFrame()).setDisabled();
      }
  }
//---------------------------------------------------------------------------------
public void mouseClicked(MouseEvent evt) {
  // Both click and release re-check the selection, so the button also updates after a drag across
  // rows. Events from other components are ignored.
  if (evt.getSource() == this.falzbogengruppen.getJComponent()) {
    valueChanged(falzbogengruppen);
  }}
//---------------------------------------------------------------------------------
public void mouseReleased(MouseEvent evt) {
  if (evt.getSource() == this.falzbogengruppen.getJComponent()) {
    valueChanged(falzbogengruppen);
  }}
//---------------------------------------------------------------------------------
public MsTableColumns initColumns() {
    MsTableColumns tableColumns = new MsTableColumns();
    // Four left-aligned columns, Typ, Falzbogen, Falzschema and Format, with widths 6, 24, 20 and
    // 12. The second argument is left empty or a single space.
    tableColumns.addColumn("Typ", "",6, "left");
    tableColumns.addColumn("Falzbogen", " ",24, "left");
    tableColumns.addColumn("Falzschema", " ",20, "left");
    tableColumns.addColumn("Format", " ",12, "left");
    
    return(tableColumns);
    }
//---------------------------------------------------------------------------------
}
