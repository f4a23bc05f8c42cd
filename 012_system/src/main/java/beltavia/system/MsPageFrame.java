package beltavia.system;

public class MsPageFrame
{
}
