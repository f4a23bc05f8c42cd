/*
 * Shows a component's cost information as HTML in a single editor pane. fillWith takes the text
 * stored under the key "KosteninfoKomponente" in the given ParameterHashtable and puts it into
 * that pane. Subclasses override fillWith to read a different key.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KosteninformationKomponentePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class KosteninformationKomponentePanel
	extends KosteninformationKomponentePanelGenerated {
	public KosteninformationKomponentePanel()
	{
		super();
	}

	public KosteninformationKomponentePanel(MsFrame frame)
	{
		this();
		parent = frame;
		setInitialSize(580, 460);
		initComponents();
	}

	public static void main(String[] args) {
	  MsFrame frame = new MsFrame();    // make a simple frame
	  KosteninformationKomponentePanel panel=new KosteninformationKomponentePanel(frame); // test, panel
	  System.out.println("Dummy: "+panel.toString());
	  frame.addPanel(panel);	        // show panel
	  frame.start();
	}

	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[]{ 1, 475, 100, 100, 100, 100 });
		// The frame constructor's size of 580 by 460 surrounds this pane, which uses a 475-pixel
		// second column.
		kosteninfoKomponente = newEditorPaneBasic(0,0,2,20);
		fill();
	}

	public void fillWith(ParameterHashtable h) {
		// The key begins with a capital K, and get() turns the stored value into the string that
		// setHTMLText receives.
		kosteninfoKomponente.setHTMLText (h.getString("KosteninfoKomponente").get());
	}
}
