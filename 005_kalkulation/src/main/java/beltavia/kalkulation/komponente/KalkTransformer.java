/*
 * Turns calculation XML into HTML through XSL stylesheets. Each stylesheet is read from the
 * configured xsl folder, after the module's bundled copy is placed there if the file is missing.
 * The two cost overviews transform locally, fall back to the raw XML on any failure, and then pass
 * the result through UmlautXml.ToUmlauten. The calculation protocol goes through the print engine
 * twice: first with its own stylesheet, then with the FO-to-HTML stylesheet.
 */
package beltavia.kalkulation.komponente;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import beltavia.system.MsFileUtil;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTransformer;
import beltavia.system.xmlmessages.UmlautXml;
import beltavia.system.xmlmessages.XmlElement;

public class KalkTransformer extends MsTransformer
{
public KalkTransformer()
{
}

public KalkTransformer(int i)
{ super(i);
}

public KalkTransformer(Integer i)
{ super(i);
}

public KalkTransformer(MsObject o)
{ super(o);
}

public KalkTransformer(boolean dummy)
{ super(dummy);
}
  
public static String createKostenüberblickKomponenteHtml(XmlElement xml)
{ String out = xml.toString();
  try
  { out = createHTMLFromXmlXslStringBuffer(new StringBuffer(xml.toString()), getXslForKostenüberblickKomponente(), "kostenüberblickKomponente.html").toString();
  }
  catch (Exception e)
  { out = xml.toString(); }
  // Applied to both the transformed HTML and the raw-XML fallback.
  out = UmlautXml.ToUmlauten(out);
  return out;
}

public static String createKostenüberblickVarianteHtml(XmlElement xml)
{ String out = xml.toString();
  try
  { out = createHTMLFromXmlXslStringBuffer(new StringBuffer(xml.toString()), getXslForKostenüberblickVariante(), "kostenüberblickVariante.html").toString();
  }
  catch (Exception e)
  { out = xml.toString(); }
  out = UmlautXml.ToUmlauten(out);
  return out;
}

public static String createVorkalkulationsprotokollHtml(XmlElement xml)

{ StringBuffer pdfXml = sendPrintEngineTransform(Kalkulation.getInstance().getKomponente(), xml.toString(), getXslForVorkalkulationsprotokoll().toString());

  StringBuffer out = sendPrintEngineTransform(Kalkulation.getInstance().getKomponente(), pdfXml.toString(), getXSL_FO2HTML());
  return out.toString();
}

public static StringBuffer getXslForKostenüberblickKomponente()
{ return readXsl("kostenueberblickkomponente.xsl"); }

public static StringBuffer getXslForKostenüberblickVariante()
{ return readXsl("kostenueberblickvarianten.xsl"); }

public static StringBuffer getXslForVorkalkulationsprotokoll()
{ return readXsl("Vorkalkulationsprotokoll.xsl"); }

/**
 * The stylesheet of the xsl folder (xslPath); the one shipped with the module
 * (beltavia/kalkulation/xsl) is put there on first use, where it can be adapted.
 */
public static StringBuffer readXsl(String name)
{ File xsl = new File(MsSystem.xslPath()+name);
  // Copying runs before reading, so the first read already finds the bundled stylesheet.
  vorlageAblegen(xsl, "/beltavia/kalkulation/xsl/"+name);
  return MsFileUtil.readFile(xsl.getPath());
}

/**
 * Puts the file shipped with the module (resource) at datei on first use, where it can be
 * adapted; a file that is there already stays as it is.
 */
public static void vorlageAblegen(File datei, String resource)
{ if (!datei.exists())
  { try (InputStream in = KalkTransformer.class.getResourceAsStream(resource))
    { if (in != null)
      { datei.getAbsoluteFile().getParentFile().mkdirs();
        // Files.copy does not overwrite; if the file has appeared in the meantime it throws, and
        // the IOException is logged.
        Files.copy(in, datei.toPath());
      }
    }
    catch (IOException e)
    { MsSystem.printStackTrace(e, "KalkTransformer.vorlageAblegen "+datei); }
  }
}

public static void main( String[] args )

{ KalkTransformer dummy = new KalkTransformer();
  // Calls the static getter through an instance.
  StringBuffer xsl = dummy.getXslForKostenüberblickVariante();
}

}
