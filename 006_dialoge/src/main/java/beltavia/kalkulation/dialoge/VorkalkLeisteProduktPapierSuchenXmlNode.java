package beltavia.kalkulation.dialoge;

import java.util.Vector;

import beltavia.system.ObjectId;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;

/**
 * Eine Klasse, um einen baumansehniche Knoten aus/für die Papier-Materialstammdaten
 * zu simulieren.
 *
 */

public class VorkalkLeisteProduktPapierSuchenXmlNode extends XmlNode {

    public VorkalkLeisteProduktPapierSuchenXmlNode() {
        super();
    }

    public VorkalkLeisteProduktPapierSuchenXmlNode(Object userObject) {
        super(userObject);
    }

    public VorkalkLeisteProduktPapierSuchenXmlNode(Object userObject, boolean allowsChildren) {
        super(userObject, allowsChildren);
    }

    public VorkalkLeisteProduktPapierSuchenXmlNode(XmlElement ele)
    {
        super(ele);

        // Children are set from the XML element, replacing whatever the superclass constructor had
        // put there.
        children = new Vector<>();
        int iCount = 0;
        // Kind-Elemente ohne den Text des Knotens (objectId, parameter, Unterknoten)
        XmlElements kinder = new XmlElements();
        for (XmlElement kind : ele.getChildren()) if (!kind.isText()) kinder.add(kind);
        // 1. Kind des Knoten enthält ggf. ObjectId
        if (kinder.size() > 0)
        {
            // The text of the first child element is taken as the ObjectId of the node. If there
            // are no children, theObjectId is not set here.
            this.theObjectId = new ObjectId(kinder.get(0).getText());
        }
        // Dies arbeitet die Kind-Elemente ab und überspringt die ersten beiden Kinder
        for (iCount = 2; iCount < kinder.size(); iCount++)
        {
            VorkalkLeisteProduktPapierSuchenXmlNode newNode = new VorkalkLeisteProduktPapierSuchenXmlNode(kinder.get(iCount));
            children.add(newNode);
            newNode.setParent(this);
        }
    }

    public boolean isLeaf()
    {
      // Leaf status depends only on the child count, so an element with only its first two
      // children becomes a leaf.
      if (getChildCount() == 0)
      {
        return true;
      }
      else
      {
        return false;
      }
    }

    /**
   	 *  stellt Knoten gemäß des Modells dar.
     */
    public String toString()
    {
        // A node without a userObject shows null as its label.
        if (userObject == null) { return null; }
        String flag = ((XmlElement) userObject).getText();
       // The label format is "element name - text". The userObject must be an XmlElement,
       // otherwise the cast fails.
       return  ((XmlElement) userObject).getElement().getName() + " - " + flag;
    }

}
