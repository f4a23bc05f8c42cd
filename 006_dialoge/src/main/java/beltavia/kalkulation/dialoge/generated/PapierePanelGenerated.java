/*
 * Panel with a border and column widths but no widgets. Both data descriptions are empty, fillWith
 * and actionPerformed do nothing, and getInput returns a ParameterHashtable built from an empty
 * description with no entries put into it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class PapierePanelGenerated extends MsPanel {

	public PapierePanelGenerated() {
        super();
    }

    public PapierePanelGenerated(final MsFrame parent) {
        super();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(final String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new PapierePanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		// fill is called even though there are no widgets and the fill description is empty.
		fill();
		}
	public String[] getFillDataDescription() {
    	return new String[] { }; 	
        }

	public String[] getStoreDataDescription() {
		return new String[] { 	}; 
        }    
	
	/**
	 * Fuellt die Anzeige mit Daten. Die Daten werden hier aufbereitet und
	 * dargestellt.
	 * 
	 * @param data
	 */
	public void fillWith(ParameterHashtable data) {
		}
	
	/**
	 * A fresh, empty table on each call, because the store description lists nothing and nothing
	 * is put into it.
	 */
	public ParameterHashtable getInput() {
		return new ParameterHashtable(getStoreDataDescription());
		}
	
	/**
	 * Button and menu events are accepted and ignored.
	 */
	public void actionPerformed(java.awt.event.ActionEvent ae) { }
	}
