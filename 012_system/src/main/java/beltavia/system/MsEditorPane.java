package beltavia.system;

import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Shows a document (HTML or text), from a text or from an address (setPage).
 */
public class MsEditorPane extends MsComponent {

	protected JScrollPane scrollPane;

	public MsEditorPane() {
		this(null);
	}

	public MsEditorPane(MsPanel aPanel) {
		super(new JEditorPane());
		getJEditorPane().setEditable(false);
		scrollPane = new JScrollPane(jComponent);
		if (aPanel != null) setPanel(aPanel);
	}

	public JEditorPane getJEditorPane() {
		return (JEditorPane) jComponent;
	}

	public JComponent getOuterComponent() {
		return scrollPane;
	}

	/** Shows the document at the address (file:, http:). */
	public void setPage(String url) {
		try {
			getJEditorPane().setPage(url);
		} catch (IOException e) {
			MsSystem.println("MsEditorPane: " + url + " kann nicht gezeigt werden: " + e.getMessage());
		}
	}

	/** Shows a text; one that starts with "<html" as HTML. */
	public void setValue(String text) {
		String t = text == null ? "" : text;
		getJEditorPane().setContentType(t.trim().toLowerCase().startsWith("<html") ? "text/html" : "text/plain");
		getJEditorPane().setText(t);
		getJEditorPane().setCaretPosition(0);
	}

	/** Shows an HTML text. */
	public void setHTMLText(String html) {
		getJEditorPane().setContentType("text/html");
		getJEditorPane().setText(html == null ? "" : html);
		getJEditorPane().setCaretPosition(0);
	}

	public void setValue(MsString text) {
		setValue(text == null ? "" : text.get());
	}

	public String getValue() {
		return getJEditorPane().getText();
	}

	public Object getTheValue() {
		return getValue();
	}

	public void clear() {
		setValue("");
	}
}
