package beltavia.system;

public class MsFrames
{
}
