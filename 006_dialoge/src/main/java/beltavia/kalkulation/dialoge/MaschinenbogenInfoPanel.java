/*
 * Shows a machine sheet as a graphic taken from XML. fillWith puts the first child of the
 * "maschinenbogenInfo" element into a graphics area. setxmlFile separately builds an MsCanvas
 * inside a reusable scroll pane. The panel saves nothing and reports zero gaps, so its area starts
 * flush at the top-left.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JScrollPane;

import beltavia.kalkulation.dialoge.generated.MaschinenbogenInfoPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlgrafix.MsCanvas;

public class MaschinenbogenInfoPanel extends MaschinenbogenInfoPanelGenerated{

    public MsCanvas canvas;
    public JScrollPane jScrollPane;
	public MaschinenbogenInfoPanel(){
		super();
	}

	public MaschinenbogenInfoPanel(MsFrame fenster){
		this();
		parent = fenster;
		setInitialSize(370, 175);
		initComponents();
	}

	public void initComponents(){
		setLayout(null);



		// The 370-pixel first column matches the panel width, so the graphics area covers the full
		// width.
		setColumnPixelWidth(new int[]{370, 200, 100, 100, 100, 100});

		maschinenbogenInfo = newGraphicsAreaBasic(0, 0, 1, 8);



		fill();
	}


	public static void main(String args[]){
		MsFrame f = new MsFrame();
		MaschinenbogenInfoPanel p = new MaschinenbogenInfoPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

    /**
     * Any earlier canvas is removed from this container first. A new 380 by 157 canvas is then
     * created from xmlFile, while the scroll pane is created once and reused with the new canvas
     * as its view.
     */
    public void setxmlFile(String xmlFile) {
            if (canvas != null) {
                ((Container)this).remove(canvas);
            }
            Dimension d = new Dimension(380,157);
            canvas = new MsCanvas(xmlFile,d);
            if (jScrollPane == null) {
                jScrollPane = new JScrollPane();
            }
            jScrollPane.setViewportView(canvas);
            jScrollPane.setPreferredSize(d);

    }



    /**
     * Takes child 0 of the "maschinenbogenInfo" XML element, so the element must have at least one
     * child.
     */
    public void fillWith(ParameterHashtable inputData) {
        maschinenbogenInfo.setValue(inputData.getXmlElement("maschinenbogenInfo").getChild(0));
    }

    /**
     * Built from the empty description below, so saving this panel stores no values.
     */
    public ParameterHashtable getInput() {
        return new ParameterHashtable(getStoreDataDescription());
    }

    public String[] getStoreDataDescription() {
        return new String[]{};
    }

    /**
     * Zero gaps let the graphics area start at the panel's top-left corner.
     */
    public int leftGap() {
        return 0;
    }

    public int topGap() {
        return 0;
    }

}
