/*
 * Print-engine root object: createDocument writes the data element of a message as a formatted
 * file to a fixed path. It then returns that file name and a fixed printer port in a two-entry
 * parameter table. The static initializer builds the version object once, and getVersion hands out
 * that shared object.
 */
package beltavia.printengine.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsVersion;
import beltavia.system.ParameterHashtable;
import beltavia.system.fop.FopTransformer;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class PrintEngine extends MsKomponentenObject {

    /**
     * Shared by all instances and assigned once when the class loads.
     */
    protected static MsVersion _version;

static {
_version = new MsVersion(PrintEngine.class,"1.18","3.5.2007");
}

public PrintEngine() {
super();

}

public PrintEngine(Integer id) {
super(id);
}

public PrintEngine(MsObject parent) {
 super(parent);
}

public PrintEngine(boolean create) {
super(create);

}

public ParameterHashtable createDocument(XmlMessage xmlMessage){
    // The table is declared as type/name pairs, so "filename" and "port" must both be put as
    // Strings to match that declaration.
    ParameterHashtable outParms = new ParameterHashtable(new String[] {"String", "filename", "String", "port" });
	XmlElement data = xmlMessage.getParameter().getXmlElement("data");
	// Every call uses this same file path, so documents from successive calls end up under one
	// name.
	String filename = "C:\\Temp\\output1.txt";
	data.createFileFormatted(filename);
	outParms.putString("filename", filename);
	outParms.putString("port", "\\\\printserver.example\\hplj5");
	return outParms;
}


/**
 * Nicht vollständig implementiert: liefert nur ein leeres PrintData-Element.
 */
public XmlElement createXmlForPrintJob(String printmethod, XmlMessage xmlMessage) {
    XmlElement outXml = new XmlElement("PrintData");
    return outXml;
}

public  MsVersion  getVersion() {
    return  _version;
}

public static void main(String[] args) {
    new PrintEngine();
    
}

public void queryInitImportData(String importData) {
    
}

/**
 * Runs an XSL transformation through FopTransformer on two fixed file paths, given as
 * StringBuffers, and wraps the result text in an "html" element.
 */
public void test(){
    String xmlPath="W:\\Backup\\Mustermann\\PrintEngineXML+XSL\\printListe.xml";
    String xslPath="W:\\Backup\\Mustermann\\PrintEngineXML+XSL\\printListe.xsl";
    String resultString;
    ParameterHashtable outParms = new ParameterHashtable(new String[] {"XmlElement", "html" });
    FopTransformer fopTrafo = new FopTransformer(); 
    resultString=fopTrafo.transformXmlXslStringBuffer(new StringBuffer(xmlPath), new StringBuffer(xslPath), "").toString();
    XmlElement elem=new XmlElement("html",resultString);
    outParms.putXmlElement("html", new XmlElement("html",resultString));
}
    
}
