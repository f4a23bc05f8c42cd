package beltavia.system;

public class MsFrameButtonPanel
{
}
