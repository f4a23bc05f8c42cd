/*
 * Edits stock presets: three radio-button choices about stock handling and two integer bounds
 * labelled max. and min. Bestand. initComponents builds the widgets in order and must run, via the
 * MsFrame constructor, before fillWith or getInput touch them. The fill and store descriptions
 * list the same five type-name pairs, so every value shown is also returned by getInput.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class VorbelegungLagerPanelGenerated extends MsPanel 

{

	/**
	 * Whether these three buttons exclude each other depends on newRadioButton; this class adds no
	 * grouping of its own.
	 */
	protected MsRadioButton queryBestellen;
	protected MsRadioButton queryLagersorte;
	protected MsRadioButton queryKeineBestandsführung;
	protected IntTextField maximalBestand;
	protected IntTextField minimalerBestand;
	
	public VorbelegungLagerPanelGenerated(){
	}

	public VorbelegungLagerPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(396,240);
		this.initComponents();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VorbelegungLagerPanelGenerated panel = new VorbelegungLagerPanelGenerated(frame);
		System.out.println("Dummy: "+panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

    public void initComponents()
    {
     	this.setLayout(null);
		this.newBorder("");
		this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		queryBestellen = this.newRadioButton("auftragsbezogen bestellen");
		queryLagersorte = this.newRadioButton("Lagersorte");
		queryKeineBestandsführung = this.newRadioButton("keine Bestandsführung");
		maximalBestand = this.newIntegerField("max. Bestand");
		minimalerBestand = this.newIntegerField("min. Bestand");
		this.fill();
    }

	/**
	 * Five pairs of type and field name: three Boolean, two Integer.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"Boolean","queryBestellen",
			"Boolean","queryLagersorte",
			"Boolean","queryKeineBestandsführung",
			"Integer","maximalBestand",
			"Integer","minimalerBestand",
		};
	}

	public String[] getStoreDataDescription() {
		return new String[] {
			"Boolean","queryBestellen",
			"Boolean","queryLagersorte",
			"Boolean","queryKeineBestandsführung",
			"Integer","maximalBestand",
			"Integer","minimalerBestand",
		};
	}
	
	/**
	 * Looks up capitalised keys such as 'QueryBestellen', while getInput stores under lower-case
	 * names such as 'queryBestellen'.
	 */
	public void fillWith(ParameterHashtable h) {
		queryBestellen.setValue(h.getBoolean("QueryBestellen"));
		queryLagersorte.setValue(h.getBoolean("QueryLagersorte"));
		queryKeineBestandsführung.setValue(h.getBoolean("QueryKeineBestandsführung"));
		maximalBestand.setValue(h.getInteger("MaximalBestand"));
		minimalerBestand.setValue(h.getInteger("MinimalerBestand"));
	}
	
	/**
	 * The table is created from the store description and then filled with each widget's current
	 * value under the names that description lists.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable pH = new ParameterHashtable(getStoreDataDescription());
		pH.putBoolean("queryBestellen",queryBestellen.getValue());
		pH.putBoolean("queryLagersorte",queryLagersorte.getValue());
		pH.putBoolean("queryKeineBestandsführung",queryKeineBestandsführung.getValue());
		pH.putInteger("maximalBestand",maximalBestand.getValue());
		pH.putInteger("minimalerBestand",minimalerBestand.getValue());
		return pH;
	}


}
