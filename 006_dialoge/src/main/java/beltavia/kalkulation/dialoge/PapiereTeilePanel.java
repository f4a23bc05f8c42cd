/*
 * Shows a single-selection table whose columns depend on the level of a parent node in the paper
 * hierarchy. createTableColumns rebuilds the columns for levels 0 to 5, and fillWith loads a list
 * of ids and selects one of them. The table field spezifikation is created in initComponents,
 * which the frame constructor calls, so the other methods that use it depend on that constructor
 * having run. oldLevel remembers the last level built, so repeated calls for that level leave the
 * columns alone.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import beltavia.kalkulation.dialoge.generated.PapiereTeilePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.tree.XmlNode;

/**
 * Diese Klasse dient der Darstellung von Spezifikationen für Papiere.
 *
 */

public class PapiereTeilePanel extends PapiereTeilePanelGenerated
{
  /**
   * Starts at -1 so that the first createTableColumns call with any level from 0 upward rebuilds
   * the columns.
   */
  protected int oldLevel = -1;

  public
  PapiereTeilePanel() {
  }

  public
  PapiereTeilePanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(440,240);
    initComponents();
  }

  //*******************************************************************************************

  public void clearPanel() {
    // Only the table contents are replaced here; columns change solely through createTableColumns.
    spezifikation.contents(new NamedObjectIds());
  }

  //*******************************************************************************************

  protected TableCellRenderer createDefaultHeaderRenderer() {
      // The renderer returns itself, so one label instance is restyled and reused for every header
      // cell it paints.
      DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
          public Component getTableCellRendererComponent(JTable table, Object
              value, boolean isSelected, boolean hasFocus, int row,
              int column) {
              // Header colours and font are copied only when both the table and its header exist;
              // otherwise the label keeps its own defaults.
              if (table != null) {
                  JTableHeader header = table.getTableHeader();
                  if (header != null) {
                      setForeground(header.getForeground());
                      setBackground(header.getBackground());
                      setFont(header.getFont());
                      setText("HAHA");
                  }
              }

              // The shown text comes from the cell value, with null shown as an empty string, and
              // is set after the header block, so the value is what appears.
              setText((value == null) ? "" : value.toString());
              // Borrowing the look-and-feel header border makes these cells match ordinary table
              // headers.
              setBorder(UIManager.getBorder("TableHeader.cellBorder"));
              return this;
          }
      };
      renderer.setHorizontalAlignment(JLabel.CENTER);
      return renderer;
  }

//*******************************************************************************************

  // Spalten abhaengig von der Ebene des uebergeordneten Knotens
  public void createTableColumns(int thePassedParentLevel) {
    // Same level as last time means nothing is rebuilt; for example, two calls with level 2 build
    // the Sorte columns only once.
    if (thePassedParentLevel==oldLevel) return;
    oldLevel=thePassedParentLevel;
    // Old columns are dropped first, so a level outside 0 to 5 matches no branch below and leaves
    // the table with no columns, yet oldLevel is still updated.
    spezifikation.removeAllColumns();
    if (thePassedParentLevel==0) getTableForBogenpapier();
    if (thePassedParentLevel==1) getTableForKategorie();
    if (thePassedParentLevel==2) getTableForSorte();
    if (thePassedParentLevel==3) getTableForGrammatur();
    if (thePassedParentLevel==4) getTableForFarbe();
    if (thePassedParentLevel==5) getTableForFormat();
  }

  public void fillWith( NamedObjectIds parentIds, NamedObjectId selectId) {
    // Rows are loaded before the selection is applied, so the selection is set on the freshly
    // loaded contents.
    spezifikation.contents( parentIds );
    spezifikation.setValue( selectId );
  }

  /**
   * Accepts a parameter table but does nothing with it; getInput likewise hands back a new, empty
   * table.
   */
  public void fillWith( beltavia.system.ParameterHashtable hash) {
  }

  public beltavia.system.ParameterHashtable getInput() {
    return new beltavia.system.ParameterHashtable();
  }

  public void getTableForBogenpapier() {
    // Each level's widths add up to 53: here 27 + 26, for Kategorie 23 + 9 + 9 + 12, for Sorte 13
    // + 12 + 14 + 14, and the single-column levels use 53 directly.
    spezifikation.addColumn( "Kategorien", "kategorien"   ,  27,   "left" );
    spezifikation.addColumn( "Oberflächen", "oberflächen",  26,   "left" );
  }
  public void getTableForFarbe() {
    spezifikation.addColumn( "Formate", "formate"   ,  53,   "left" );
}

 public void getTableForFormat() {
   spezifikation.addColumn( "Laufrichtungen", "laufrichtungen"   ,  53,   "left" );
 }

  public void getTableForGrammatur() {
    spezifikation.addColumn( "Farben", "farben"   ,  53,   "left" );
  }

  public void getTableForKategorie() {
    spezifikation.addColumn( "Sorten", "sorten"   ,  23,   "left" );
    spezifikation.addColumn( "Material", "material",   9,   "left" );
    spezifikation.addColumn( "Oberfläche", "oberfläche",   9,   "left" );
    spezifikation.addColumn( "Satinierung", "satinierung",  12,   "left" );
  }
  public void getTableForSorte() {
    spezifikation.addColumn( "Grammaturen", "grammaturen",  13,   "left" );
    spezifikation.addColumn( "Volumen", "volumen",  12,   "left" );
    spezifikation.addColumn( "Druckerschwernis", "druckerschwernis",  14,   "left" );
    spezifikation.addColumn( "Falzerschwernis", "falzerschwernis",  14,   "left" );
  }

  public beltavia.system.MsTableColumns initColumnsOLD()
  {
	  // Builds a separate four-column set with blank titles and returns it without attaching it to
	  // spezifikation.
	  beltavia.system.MsTableColumns columns=new beltavia.system.MsTableColumns();
      columns.addColumn( " ", "kategorie"   ,  20,   "left" );
      columns.addColumn( " ", "sorte"   ,  12,   "left" );
      columns.addColumn( " ", "grammatur"   ,  12,   "left" );
      columns.addColumn( " ", "Farbe"   ,  12,   "left" );

    return columns;
  }

  public
  void initComponents() {
    setLayout( null );
    newBorder (               ""                                             ); // Umrandung
    setColumnPixelWidth( new int[] {430,150,100,100,100,100} );

    // Starts with an empty column set; real columns arrive only when createTableColumns is called.
    spezifikation   = newTable    ( 1,   20,   new  beltavia.system.MsTableColumns() );

    spezifikation.singleSelection();
    fill   ();
  }


  /**
   * Standalone preview that wraps the panel in a bare MsFrame and starts it.
   */
  public
  static void main(String[] args) {
    MsFrame aF = new MsFrame();
    PapiereTeilePanel panel = new PapiereTeilePanel( aF );
    System.out.println( "Dummy: "+panel.toString() );
    aF.addPanel(panel);
    aF.start();
  }

  /**
   * Calls setValue once per child, in child order, casting each child to NamedObjectId, and prints
   * the parent node each time rather than the child.
   */
  public void valueChildrenOLD(XmlNode node) {
    for (int i=0; i<node.getChildCount();i++) {
      spezifikation.setValue( (NamedObjectId)node.getChildAt( i ) );
      System.out.println( "selektiert: "+node );
    }
  }
}
