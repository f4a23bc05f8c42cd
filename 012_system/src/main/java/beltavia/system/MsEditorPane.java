package beltavia.system;

public class MsEditorPane
{
}
