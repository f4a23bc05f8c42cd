/*
 * Form with a one-line title field and a ten-row text area; fillWith puts dialog data into both
 * fields, and getInput reads them back under the keys titel and text.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsTextArea;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

/**
 * Titel und Text einer Notiz. Eingabe: "titel", "text".
 */
public class NotizPanel extends SchickimickiPanel {
	private static final long serialVersionUID = 1L;
	protected MsTextField titel;
	protected MsTextArea text;

	public NotizPanel(MsFrame frame) {
		super(frame);
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 460 });
		titel = newText("Titel");
		text = newTextArea("Notiz", 10);
		setInitialSize(480, 330);
		fill();
	}

	public void fillWith(ParameterHashtable data) {
		titel.setValue(text(data, "titel"));
		text.setValue(text(data, "text"));
	}

	public ParameterHashtable getInput() {
		ParameterHashtable input = new ParameterHashtable(new String[] { "String", "titel", "String", "text" });
		// Only the title is trimmed; the note text keeps surrounding whitespace.
		input.putString("titel", titel.getText().trim());
		input.putString("text", text.getText());
		return input;
	}
}
