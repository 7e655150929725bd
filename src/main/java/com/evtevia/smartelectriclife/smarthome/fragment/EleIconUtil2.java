/*
 * Lazily builds one shared lookup from device codes to icon drawables and to display names, plus
 * two parallel arrays of names and codes indexed by list position. The first getInstance call
 * fills both maps, so any caller that goes through getInstance sees them populated.
 */
package com.evtevia.smartelectriclife.smarthome.fragment;

import com.hr.smartelectriclife.perfect.R;

import java.util.HashMap;
import java.util.Map;

public class EleIconUtil2 {  

	 	private static EleIconUtil2 instance = null ;
	 	
	    Map<String, Integer> map = new HashMap<String, Integer>() ;
	    
	    Map<String, String> eleNameMap = new HashMap<String, String>() ;
	    
	    /**
	     * Parallel to elecodes: index i names the device whose code is elecodes[i], e.g. index 1
	     * pairs 热水器 with "11".
	     */
	    public String[] eleNames = {"空调","热水器","其他"};
	    public String[] elecodes = {"0d","11","00"};
	 	
	 
	 	
	    
 /**
  * The instance is created and both maps are filled on the first call only; later calls return the
  * same object.
  */
 public static EleIconUtil2 getInstance() {
	    	
	    	  if (instance == null) {  
	    		  
	    		  	instance = new EleIconUtil2()  ;  
	    		  	instance.setEleSelect()  ;
	    		  	instance.setEleName()  ;
	    		  
	    	  }  
	    	  return instance ;  
	    	  
		}
	    
	    public Map getMap(){
	    	 
	    	return map ;
	    }  
	    
	    
	    /**
	     * Unboxes the map value, so a key other than "0d", "11" or "00" gets null back and throws
	     * NullPointerException.
	     */
	    public int getEleSelect(String key){

	    	return map.get(key) ;
	    }  
	    
	    /**
	     * Reads the same map as getEleSelect, so it returns the same drawable for a code.
	     */
	    public int getUnEleSelect(String key){

	    	return map.get(key) ;
	    }
	    
	    public String getEleName(String key){
	    	
	    	return eleNameMap.get(key) ;
	    }
	    
	    public void setEleName(){
	    	
	    	eleNameMap.put("0d", "空调")  ;
	    	eleNameMap.put("11", "热水器")  ;
	    	eleNameMap.put("00", "其他")  ;
	       
	    }
	    
	    public void setEleSelect(){
	    	
	    	map.put("0d", R.drawable.devicon_xiao_0d_01)  ;
	    	map.put("11", R.drawable.devicon_xiao_11_01)  ;
	    	map.put("00", R.drawable.devicon_xiao_00_01)  ;
         
	       
	    }
	    


}
