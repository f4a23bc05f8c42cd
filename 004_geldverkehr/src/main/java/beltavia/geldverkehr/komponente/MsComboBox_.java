/*
 * Provides an editable combo box with type-ahead. After a letter, digit or space key is released,
 * the first item whose text begins with the text before the caret is selected. The editor then
 * shows the full item with the completed part highlighted. The caret position is shared between
 * the key listener and setSelectedIndex.
 */
package beltavia.geldverkehr.komponente;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class MsComboBox_ extends JComboBox {
   /**
    * Caret position at the last completing keystroke, read by setSelectedIndex to place the
    * highlight.
    */
   public int caretPos = 0;
   /**
    * Stays null until an editor whose component is a JTextField is set; setSelectedIndex uses it.
    */
   public JTextField tf = null;
   public MsComboBox_(Object items[]) {
      super(items);
      setEditor(new BasicComboBoxEditor());
      setEditable(true);
   }
   public void setSelectedIndex(int sel) {
       super.setSelectedIndex(sel);
       // Writes the item into the editor, then moves the caret back to the typed prefix: with "11"
       // typed and "112" selected, only the trailing "2" is highlighted.
       tf.setText(getItemAt(sel).toString());
       tf.setSelectionEnd(caretPos + tf.getText().length());
       tf.moveCaretPosition(caretPos);
    }
   public void setEditor(ComboBoxEditor anEditor) {
      super.setEditor(anEditor);
      if (anEditor.getEditorComponent() instanceof JTextField) {
         tf = (JTextField) anEditor.getEditorComponent();
         // Autovervollständigung: erster Eintrag, der mit dem Text vor dem Cursor beginnt
         tf.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ev) {
               char key = ev.getKeyChar();
               // Other keys such as arrows or backspace do not trigger completion.
               if (!(Character.isLetterOrDigit(key) ||
                           Character.isSpaceChar(key)))
                  return;
               tf.getText();
               caretPos = tf.getCaretPosition();
               String leading = "";
               try {
                   // If reading the prefix fails it stays empty, and since every item begins with
                   // "" the first item is selected.
                   leading = tf.getText(0, caretPos);
               } catch (Exception ex) {
                   ex.printStackTrace();
               }
               int n = getItemCount();
               for (int i = 0; i<n; i++) {
                  // The cast requires all items to be strings.
                  String item = (String) getItemAt(i);
                  // Case-sensitive prefix match: "third 1" selects "third 1 before", the first
                  // matching item in order.
                  if (item.indexOf(leading) == 0) {
                     setSelectedIndex(i);
                     return;
                  }
               }
            }
         });
      }
   }
   public static void main(String args[]) {
      JFrame f = new JFrame("TEST ComboBox");
      JPanel contentPane = new JPanel();
      contentPane.setLayout(new BorderLayout());
      String items[] = {"112","1123","1124","1134","first", "second", "third",
         "third 1 before", "third 2",  "third 1 after", "third quarter",
         "fourth", "fourth and more", "fourth and more and more"};
      f.getContentPane().add(contentPane);
      contentPane.add("South", new MsComboBox_(items) );
      JButton b1 = new JButton("test combo box");
      contentPane.add("Center", b1);
      f.pack();
      f.show();
   }
      
}
