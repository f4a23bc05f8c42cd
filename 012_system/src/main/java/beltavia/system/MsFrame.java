package beltavia.system;

public class MsFrame
{
}
