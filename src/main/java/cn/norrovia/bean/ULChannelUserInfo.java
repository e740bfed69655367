/*
 * Plain holder for a channel user's id, nickname, gender and avatar URL, with public fields plus
 * matching getters and setters. toString prints all four, and gender stays 0 until set.
 */
package cn.norrovia.bean;

public class ULChannelUserInfo {
	public String uid;
	public int gender;
	public String nickName;
	public String avatarUrl;
	
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public int getGender() {
		return gender;
	}
	public String getNickName() {
		return nickName;
	}
	public String getUid() {
		return uid;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	@Override
	public String toString() {
		return "ULChannelUserInfo{" +
				"uid='" + uid + '\'' +
				", nickName='" + nickName + '\'' +
				", gender=" + gender +
				", avatarUrl='" + avatarUrl + '\'' +
				'}';
	}
	
}
