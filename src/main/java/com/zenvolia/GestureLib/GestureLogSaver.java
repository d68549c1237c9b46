/*
 * Writes timestamped text logs to a file under the external storage directory. startLogSave
 * creates the macron/log directory and opens a new file named from the current time. saveLogData
 * appends text while that file is open, and stopSaveLog flushes, closes and media-scans it. The
 * writer field is the only open/closed state, and every write is dropped while it is null.
 */
package com.zenvolia.GestureLib;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.format.Time;

import com.a.test.UnityPlayerNativeActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class GestureLogSaver 
{
	private FileWriter	mWriter;

	StringBuilder mPath = null;

    public static final String SAVE_LOG_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	
	public void startLogSave()
	{
		// Starting again while a file is open closes and scans that file first, so each start
		// yields a separate file.
		if(mWriter!=null)
		{
			stopSaveLog();
		}
		
		// Time.month is zero-based, hence the +1 in the name format; a time of 9:05:03 formats as
		// 090503.
		Time today = new Time();
		today.set(System.currentTimeMillis());
		
		mPath = new StringBuilder(SAVE_LOG_FILE_PATH);
		
		// create directory
		makeDirectory(mPath+"/macron/log");
		
		// create file name
		mPath.append( 
				String.format("/macron/log/LOG_%04d%02d%02d_%02d%02d%02d.log",
				today.year,today.month+1,today.monthDay,
				today.hour,today.minute,today.second));
		
		try {
			// If opening fails, mWriter stays null and later saveLogData calls write nothing.
			mWriter = new FileWriter(mPath.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void saveLogData(String logText)
	{
		if(mWriter!=null)
		{
			try 
			{
				mWriter.write(logText);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void stopSaveLog()
	{
		if(mWriter!=null)
		{
			try 
			{
				mWriter.flush();
				mWriter.close();
				MediaScannerConnection.scanFile(UnityPlayerNativeActivity.getInstance(), new String[] {  mPath.toString() }, null, null);
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
		}
		// Cleared even when flush or close throws, so a failed close still ends the session.
		mWriter = null;
	}
	
	public static void makeDirectory(String path)
	{
		String[] strToken;
		int i,tokenSize;
		
		// Splitting "/a/b/c.log" gives "", a, b, c.log: the empty leading token is skipped, c.log
		// is dropped as a file name, and /a then /a/b are created in turn. Each prefix is rebuilt
		// with a leading slash, so the path is always treated as absolute.
		strToken = path.split("/");
		tokenSize = strToken.length;
		// a last token containing a dot is treated as a file name
		if(strToken[tokenSize-1].contains(".") == true)
		{
			tokenSize--;
		}
		if(tokenSize>0)
		{
			StringBuffer tempPath = new StringBuffer();
			
			for(i=0; i<tokenSize; i++)
			{
				if(strToken[i].length()>0)
				{
					tempPath.append("/"+strToken[i]);
					if((new File(tempPath.toString()).exists()) == false)
					{
						(new File(tempPath.toString())).mkdir();
					}
				}
			}
		}
	}
}
