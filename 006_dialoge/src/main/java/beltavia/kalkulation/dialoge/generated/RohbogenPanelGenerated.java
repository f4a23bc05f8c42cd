/*
 * Shows the rohbogen groups in a table panel. fillWith loads the selectable ids from
 * "rohbogengruppen" and then selects the id stored under "Rohbogengruppe". initColumns defines the
 * six displayed columns. The frame constructor stores the parent and the initial size before it
 * calls initComponents, which is not declared in this class.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.LeistePageControlPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 *<code><pre>
 *
 * fields from ParameterHashTable to rohbogengruppe (Element 'rohbogengruppe') of type MsTable
 *
 *
 *</pre></code>
 *
 *
 */

public class RohbogenPanelGenerated extends LeistePageControlPanel {

	protected MsTable rohbogengruppe;	

	public RohbogenPanelGenerated() {
	    
	}

	public RohbogenPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(360,140);
		initComponents();
	}

  public void fillWith(ParameterHashtable ph) {
	rohbogengruppe.contents(ph.getNamedObjectIds("rohbogengruppen"));
	rohbogengruppe.setValue(ph.getNamedObjectId("Rohbogengruppe"));
  }
  
  /**
   * The entries come in pairs of a type tag and an element name. The single selected id and the
   * list of ids use different tags, NamedObjectId and NamedObjectIds.
   */
  public String[] getFillDataDescription () {
  	return new String[] {
		"NamedObjectId",
		"rohbogengruppe",
		"NamedObjectIds",
		"rohbogengruppen"
    };
  }
	
  /**
   * Each column gets a header, the property it displays, a width number and an alignment. The
   * widths add up to 20+16+10+2+10+14 = 72, and only Menge is right-aligned.
   */
  public MsTableColumns initColumns() {
	MsTableColumns mstableColumns = new MsTableColumns();
	mstableColumns.addColumn ("Maschinenbg","maschinenbogengruppenSpezifikation",20,"left");
	mstableColumns.addColumn ("Papier","papierspezifikationDerRohbogengruppe",16,"left");
	mstableColumns.addColumn ("Lieferformat","lieferformat",10,"left");
	mstableColumns.addColumn ("name: not found","laufrichtungInBezugAufDasLieferformat",2,"left");
	mstableColumns.addColumn ("Dr. Lieferformat","drlieferformat",10,"left");
	mstableColumns.addColumn ("Menge","menge",14,"right");
	return mstableColumns;
}

  /**
   * Standalone preview: it builds an empty frame, prints the panel, attaches the panel and starts
   * the frame.
   */
  public static void main(String[] argv) {
    MsFrame f = new MsFrame();
    RohbogenPanelGenerated p = new RohbogenPanelGenerated(f);
	System.out.println("Dummy: "+p.toString());
    f.addPanel(p);
    f.start();
  }
}
