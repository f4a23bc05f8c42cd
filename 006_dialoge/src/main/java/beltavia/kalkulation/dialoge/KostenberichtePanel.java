package beltavia.kalkulation.dialoge;

import beltavia.system.MsFileUtil;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Report panel that shows the report through a file instead of setting the HTML text.
 */
public class KostenberichtePanel extends KosteninformationKomponentePanel{

    public KostenberichtePanel() {
        super();
    }

    public KostenberichtePanel(MsFrame frame) {
		this();
		parent = frame;
		setInitialSize(580, 480);
		initComponents();
	}

    // the report HTML is written to a file and loaded into the editor pane from there
    public void fillWith(ParameterHashtable h) {
        // Every call overwrites the same fixed file on drive C, so a Windows path is needed.
        MsFileUtil.createFile("c:/temp/test.html",h.getString("kosteninfoKomponente").toString());
        // The page is loaded from the file URL just written, so the file must be written first.
        kosteninfoKomponente.setPage("file:///c:/temp/test.html");
    }

    public void initComponents()
	{
		setLayout(null);
        setColumnPixelWidth(new int[]{ 5, 550, 100, 100, 100, 100 });
		kosteninfoKomponente = newEditorPaneBasic(0,0,1,18);
		fill();
	}

	public static void main(String[] args) {
	  MsFrame frame = new MsFrame();    // make a simple frame
	  KostenberichtePanel panel=new KostenberichtePanel(frame); // test, panel
	  System.out.println("Dummy: "+panel.toString());
	  frame.addPanel(panel);	        // show panel
	  frame.start();
	}
}
