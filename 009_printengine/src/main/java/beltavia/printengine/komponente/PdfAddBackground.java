package beltavia.printengine.komponente;

import com.lowagie.text.Image;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import beltavia.system.MsSystem;

public class PdfAddBackground {

/**
 * Both background images are taken from the global image path.
 */
public static void addBackgroundTo(String inPath) {
	String tPrefix = MsSystem.getGlobalImagePath();
	addBackgroundTo(inPath, tPrefix + "pdfBackground1.jpg", tPrefix + "pdfBackground2.jpg");
}

public static void addBackgroundTo(String inPath, String tp1Path, String tp2Path) {
// Returns without changing the file when queryVisualAge is true.
if (MsSystem.queryVisualAge()) return;
MsSystem.getGlobalImagePath();
// Unique name in the directory of the original; the original is deleted and the temporary file
// renamed into its place.
String tempPath;
try {
	File dir = new File(inPath).getAbsoluteFile().getParentFile();
	tempPath = File.createTempFile("temp", ".pdf", dir).getPath();
} catch (IOException e) {
	e.printStackTrace();
	return;
}
// write into a temporary file, then replace the original with it
addBackgroundTo(inPath, tp1Path, tp2Path, tempPath);
File in = new File(inPath);
File out = new File(tempPath);
if (out.length() == 0) {
	out.delete();
	return;
}
in.delete();
out.renameTo(in);
}

/**
 * Page 1 gets the first image and pages 2 to n the second, both drawn under the existing content.
 * On failure the trace is printed, a partly written outPath is removed and outPath is still returned.
 */
public static String addBackgroundTo(String inPath, String tp1Path, String tp2Path, String outPath) {
	System.out.println("Add background");
	FileOutputStream fos = null;
	try {
		PdfReader reader = new PdfReader(inPath);
		int anzahlSeiten = reader.getNumberOfPages();

		fos = new FileOutputStream(outPath);
		PdfStamper stamper = new PdfStamper(reader, fos);

		HashMap moreInfo = new HashMap();
		moreInfo.put("Author", "Max Muster");
		stamper.setMoreInfo(moreInfo);

		Image tp1Img = Image.getInstance(tp1Path);
		BaseFont bf;
		bf = BaseFont.createFont("Helvetica", BaseFont.CP1252, BaseFont.EMBEDDED);
		tp1Img.setAbsolutePosition(0, 0);

		PdfContentByte page1Content = stamper.getUnderContent(1);		
		// Scales the image to 596 by 843 points, about one A4 page, anchored at the lower left
		// corner.
		page1Content.addImage(tp1Img, 596, 0, 0, 843, 0, 0);

		Image pagenImg = Image.getInstance(tp2Path);
		pagenImg.setAbsolutePosition(0, 0);

		// Starts at 1 because PDF pages count from 1 and page 1 is already done; a single-page
		// file skips the loop.
		for (int i = 1; i < anzahlSeiten; i++) {
			PdfContentByte pagenContent = stamper.getUnderContent(i + 1);
			pagenContent.addImage(pagenImg, 596, 0, 0, 843, 0, 0);
		}

		stamper.close();
		return outPath;
	} catch (Exception e) {
		e.printStackTrace();
		if (fos != null) {
			try {
				fos.close();
			} catch (IOException ignored) {
			}
			new File(outPath).delete();
		}
	}
	return outPath;

}

	public static void main(String[] args) {
		addBackgroundTo("c:\\work\\angebot.pdf", "c:\\work\\acme Seite1.jpg",
						"c:\\work\\acme Seite2.jpg", "c:\\work\\watermark_rechnung.pdf");
	}
}
