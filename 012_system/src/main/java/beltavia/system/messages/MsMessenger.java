package beltavia.system.messages;

public class MsMessenger
{
}
