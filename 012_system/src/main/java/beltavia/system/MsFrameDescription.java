package beltavia.system;

public class MsFrameDescription
{
}
