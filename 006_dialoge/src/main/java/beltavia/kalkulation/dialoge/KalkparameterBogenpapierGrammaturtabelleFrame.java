/*
 * Same shape as the Bogenpapier colour table frame, but for grammages: one
 * BogenpapierGrammaturenPanel at "NW", positioned and then filled by getTheData. main calls
 * initMenusAndListener before start, without a DialogManager.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterBogenpapierGrammaturtabelleFrameGenerated;

public class KalkparameterBogenpapierGrammaturtabelleFrame
	extends KalkparameterBogenpapierGrammaturtabelleFrameGenerated {

	public KalkparameterBogenpapierGrammaturtabelleFrame() {
		super();
		setInitialSize(698, 520);
	}

	public void setTitle() {
		title = "Grammaturtabelle: Bogenpapier";
	}

	public static void main(String argv[]) {
		KalkparameterBogenpapierGrammaturtabelleFrame frame = new KalkparameterBogenpapierGrammaturtabelleFrame();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels() {
		addPanel(new BogenpapierGrammaturenPanel(this), "NW");
		calcPanelPositions();
		getTheData();
	}

}
