package beltavia.system.editor;

public class TwnTextPane
{
}
