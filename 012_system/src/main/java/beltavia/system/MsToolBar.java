package beltavia.system;

public class MsToolBar
{
}
