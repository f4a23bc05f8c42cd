/*
 * Shows a single graphics area in a fixed-layout panel and fills it from the XmlElement stored
 * under "rohbogenInfo". The frame constructor sets the initial size and then builds the component,
 * so fillWith only works after that constructor has run. The description methods return pairs of a
 * type tag followed by an element name.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsGraphicsArea;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 *<code><pre>
 *
 * fields from ParameterHashTable to rohbogenInfo (Element 'rohbogenInfo') of type MsGraphicsArea
 *
 *
 *</pre></code>
 *
 *
 */

public class RohbogenInfoPanelGenerated extends MsPanel {

	protected MsGraphicsArea rohbogenInfo;	

	public RohbogenInfoPanelGenerated() {
	    
	}

	/**
	 * initComponents has to run here. The no-argument constructor leaves rohbogenInfo null, so
	 * fillWith would throw a NullPointerException on it.
	 */
	public RohbogenInfoPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
	}

  public void fillWith(ParameterHashtable ph) {
	rohbogenInfo.setValue(ph.getXmlElement("rohbogenInfo"));
  }
  
  public String[] getFillDataDescription () {
  	return new String[] {
		"XmlElement",
		"rohbogenInfo"
    };
  }

  public ParameterHashtable getInput() {
    return new ParameterHashtable(getStoreDataDescription());
  }
	
  public String[] getStoreDataDescription () {
  	return new String[] {
		"String",
		"rohbogenInfo"
    };
  }

	public void initComponents() {
		this.setLayout(null);
		// Index 0 is never assigned and keeps Java's default of 0. Columns 1 to 5 add up to 240 +
		// 4×100 = 640 pixels.
		int[] columnPixelWidth = new int[6];
		columnPixelWidth[1] = 240;
		columnPixelWidth[2] = 100;
		columnPixelWidth[3] = 100;
		columnPixelWidth[4] = 100;
		columnPixelWidth[5] = 100;
		this.setColumnPixelWidth(columnPixelWidth);
 		rohbogenInfo = newGraphicsAreaBasic(0,0,1,6);
		fill();
	}

  public static void main(String[] argv) {
    MsFrame f = new MsFrame();
    RohbogenInfoPanelGenerated p = new RohbogenInfoPanelGenerated(f);
	System.out.println("Dummy: "+p.toString());
    f.addPanel(p);
    f.start();
  }
}
